/*
 * View binding for the web_content layout, holding its root ConstraintLayout, a WebView and a
 * ProgressLayout. inflate always inflates without attaching, then adds the root to the parent
 * itself when asked, and looks up both children by id.
 */
package app.ui.webview;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.R;
import com.pelvevan.featurecommon.view.ProgressLayout;

public final class WebContentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ProgressLayout progressLayout;

    public WebContentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView, @NonNull ProgressLayout progressLayout) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** Inflates web_content (the VelriMex screen's web page and its progress overlay). */
    @NonNull
    public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attaching is done by the later addView, attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.web_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast and lookups assume the layout root is a ConstraintLayout containing webView and
        // progressLayout ids; findViewById returns null for an id it cannot find.
        return new WebContentBinding((ConstraintLayout) root, root.findViewById(R.id.webView), root.findViewById(R.id.progressLayout));
    }
}
