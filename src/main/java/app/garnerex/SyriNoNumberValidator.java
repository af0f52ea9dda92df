/*
 * Clears picker2's validation state to empty and passes the new value to the section view's
 * listener through onNumberChanged, turning any non-String input into null.
 */
package app.garnerex;

import app.ui.binding.SyriNoDetailBinding;

import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView;
import com.pelvevan.featurecommon.view.CommonPickerField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyriNoNumberValidator implements Function1 {
    public final SyriNoDetailBinding binding;
    public final SyriNoSectionView view;

    public SyriNoNumberValidator(SyriNoDetailBinding binding, SyriNoSectionView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public Object invoke(Object input) {
        int i = SyriNoSectionView.DEFAULT_INDEX;
        // The reset comes first and does not depend on the listener, so picker2's old validation
        // state is cleared even when the value goes nowhere.
        this.binding.picker2.setValidationState(CommonPickerField.PickerValidationState.PickerValidationEmpty.INSTANCE);
        SyriNoSectionView.SyriNoListener listener = this.view.listener;
        if (listener != null) {
            listener.onNumberChanged(input instanceof String ? (String) input : null);
        }
        return Unit.INSTANCE;
    }
}
