package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Floating action button view binding.
 */
public final class FabWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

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

    /**
     * The first two arguments are both ConstraintLayout. rootLayout must come first because
     * getRoot returns it; a swap compiles and makes the wrong layout the root. The remaining
     * argument types all differ.
     */
    public FabWebViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout topLayout,
                             @NonNull FragmentContainerView fragmentContainer, @NonNull WebView webView,
                             @NonNull BackButton backButton, @NonNull ImageView imageView,
                             @NonNull FloatingActionButton floatingButton, @NonNull CommonTextView titleView) {
        this.rootLayout = rootLayout;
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
}
