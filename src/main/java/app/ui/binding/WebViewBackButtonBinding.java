/*
 * Groups a WebView and a back button under a ConstraintLayout root. The constructor stores both as
 * given, getRoot returns the layout, and there is no inflate or bind method to look the views up.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvevan.app.common.views.BackButton;

/**
 * Web view back button binding.
 */
public final class WebViewBackButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final WebView webView;

    @NonNull
    public final BackButton backButton;

    /**
     * The three parameters have distinct types, so the compiler rejects a call with arguments in
     * the wrong order.
     */
    public WebViewBackButtonBinding(@NonNull ConstraintLayout rootLayout, @NonNull WebView webView,
                                    @NonNull BackButton backButton) {
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
