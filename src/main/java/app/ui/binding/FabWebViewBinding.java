/*
 * Binds the internal web view screen: a ConstraintLayout root holding a top layout, a fragment
 * container, a WebView, a back button, an image, a floating action button and a title. inflate
 * builds the root from R.layout.fragment_internal_webview and passes it to bind, which finds the
 * seven children by id and throws if any is missing. The binding keeps only references; it loads
 * no pages and handles no clicks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.featurecommon.view.CommonTextView;
import com.pelvevan.app.R;

/**
 * Floating action button view binding.
 */
public final class FabWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final WebView webView;

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FloatingActionButton floatingButton;

    @NonNull
    public final CommonTextView titleView;

    public FabWebViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout topLayout,
                             @NonNull FragmentContainerView fragmentContainer, @NonNull WebView webView,
                             @NonNull BackButton backButton, @NonNull ImageView imageView,
                             @NonNull FloatingActionButton floatingButton, @NonNull CommonTextView titleView) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.fragmentContainer = fragmentContainer;
        this.webView = webView;
        this.backButton = backButton;
        this.imageView = imageView;
        this.floatingButton = floatingButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** Inflates R.layout.fragment_internal_webview (the internal web view's screen). */
    @NonNull
    public static FabWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The root is inflated unattached and added by hand, so the binding always holds the
        // layout's own root. parent may be null only when attachToParent is false, since otherwise
        // it receives the root.
        View root = inflater.inflate(R.layout.fragment_internal_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views by id; a missing view throws. */
    @NonNull
    public static FabWebViewBinding bind(@NonNull View rootView) {
        // The fragment container is looked up under R.id.pdf_container, not an id named after its
        // field. The order here must match the casts below, running from index 0 for topLayout to
        // 6 for titleView.
        int[] ids = {R.id.topLayout, R.id.pdf_container, R.id.webView, R.id.backButton, R.id.imageView,
                R.id.floatingButton, R.id.titleView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full resource name, so an absent WebView yields a
                // message ending in the name of R.id.webView.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // rootView itself must be a ConstraintLayout. A lookup that finds a view of the wrong type
        // surfaces here as ClassCastException, not in the loop.
        return new FabWebViewBinding((ConstraintLayout) rootView, (ConstraintLayout) views[0],
                (FragmentContainerView) views[1], (WebView) views[2], (BackButton) views[3], (ImageView) views[4],
                (FloatingActionButton) views[5], (CommonTextView) views[6]);
    }
}
