/*
 * Wraps a single LinearLayout, with no child views, as a ViewBinding; getRoot returns the layout
 * given to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Single linear layout binding.
 */
public final class SingleLinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public SingleLinearBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
