/*
 * Wraps a layout rooted in a LinearLayout that is also reached as secondaryLayout; bind builds the
 * binding straight from the root view without any id lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualLinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout secondaryLayout;

    public DualLinearBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout secondaryLayout) {
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /** The layout's root is also its secondaryLayout (the root carries that id). */
    @NonNull
    public static DualLinearBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a LinearLayout. Since no
        // findViewById is used, there is no null lookup result to check.
        LinearLayout secondaryLayout = (LinearLayout) rootView;
        return new DualLinearBinding((LinearLayout) rootView, secondaryLayout);
    }
}
