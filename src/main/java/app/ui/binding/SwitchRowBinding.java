/*
 * Holds a switch row: an AppSwitchButton root with a label and a SwitchCompat toggle, stored as
 * passed; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.pelvevan.app.common.views.AppSwitchButton;
import com.pelvevan.featurecommon.view.CommonTextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    public final AppSwitchButton rootView;

    @NonNull
    public final CommonTextView labelText;

    @NonNull
    public final SwitchCompat toggle;

    /**
     * The root is typed as AppSwitchButton, so callers keep its specific type through rootView,
     * while getRoot exposes it only as View.
     */
    public SwitchRowBinding(@NonNull AppSwitchButton rootView,
                            @NonNull CommonTextView labelText,
                            @NonNull SwitchCompat toggle) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
