/*
 * Binds the views of the activity_web_view layout: a ConstraintLayout root with a BackButton, a
 * CloseButton, a ProgressBar and a WebView. inflate creates the layout and checks each child in a
 * fixed order. It builds the binding only when all four exist. getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.CloseButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevan.app.R;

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

    /** Inflates R.layout.activity_web_view with no parent; a missing child view throws. */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the XML root's layout attributes are not turned into LayoutParams
        // here.
        View rootView = inflater.inflate(R.layout.activity_web_view, null, false);
        // id always holds the last id searched, so when a lookup fails, the code after the nested
        // ifs can name that id.
        int id = R.id.back_button;
        BackButton backButton = ViewBindings.findChildViewById(rootView, id);
        // Each found view unlocks the next lookup; a null skips all remaining ones and falls
        // through to the throw.
        if (backButton != null) {
            id = R.id.close_button;
            CloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                        // Reached only when all four lookups succeed; the cast throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        return new WebViewBinding((ConstraintLayout) rootView, backButton, closeButton, progressBar, webView);
                    }
                }
            }
        }
        // Example: if backButton is found but close_button is missing, id is left at
        // R.id.close_button, so the message names close_button rather than a later view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
