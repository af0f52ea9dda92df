package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a screen with back and close buttons, a progress bar and a WebView.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * BackButton and CloseButton are distinct types, so they cannot be swapped here without a
     * compile error.
     */
    public WebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BackButton backButton,
            @NonNull CloseButton closeButton,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView) {
        this.root = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
