package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a layout whose only bound view is its FrameLayout root.
 */
public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public FrameContainerBinding(@NonNull FrameLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
