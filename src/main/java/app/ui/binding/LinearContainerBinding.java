package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a layout whose only bound view is its LinearLayout root.
 */
public final class LinearContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LinearContainerBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
