/*
 * Groups a WebView with a ProgressBar under a ConstraintLayout root. The binding only stores the
 * references given to its constructor and has no inflate or bind method, so whoever constructs it
 * must find the views.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Progress web view binding.
 */
public final class ProgressWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    public ProgressWebViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ProgressBar progressBar,
                                  @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
