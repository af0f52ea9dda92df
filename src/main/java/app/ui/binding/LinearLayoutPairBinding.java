/*
 * Binds a LinearLayout whose root also serves as bottomLayout, so after bind both fields refer to
 * the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    public LinearLayoutPairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /** The layout's root is also its bottomLayout (the root carries that id). */
    @NonNull
    public static LinearLayoutPairBinding bind(@NonNull View rootView) {
        // No child lookup happens, so bind never throws the missing-view error; it throws
        // ClassCastException if rootView is not a LinearLayout.
        LinearLayout bottomLayout = (LinearLayout) rootView;
        return new LinearLayoutPairBinding((LinearLayout) rootView, bottomLayout);
    }
}
