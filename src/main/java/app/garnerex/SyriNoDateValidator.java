/*
 * When called with a new value, resets the first picker's validation state to empty and then
 * reports the value to the section view's listener through onPeriodChanged. Any input that is not
 * an ExclusionPeriod, null included, is reported as null.
 */
package app.garnerex;

import app.ui.binding.SyriNoDetailBinding;

import app.model.ExclusionPeriod;

import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView;
import com.pelvevan.featurecommon.view.CommonPickerField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyriNoDateValidator implements Function1 {
    public final SyriNoDetailBinding binding;
    public final SyriNoSectionView view;

    public SyriNoDateValidator(SyriNoDetailBinding binding, SyriNoSectionView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public Object invoke(Object input) {
        int i = SyriNoSectionView.DEFAULT_INDEX;
        // The reset happens even when no listener is set, so the picker's previous validation
        // state is cleared regardless.
        this.binding.picker.setValidationState(CommonPickerField.PickerValidationState.PickerValidationEmpty.INSTANCE);
        SyriNoSectionView.SyriNoListener listener = this.view.listener;
        if (listener != null) {
            listener.onPeriodChanged(input instanceof ExclusionPeriod ? (ExclusionPeriod) input : null);
        }
        return Unit.INSTANCE;
    }
}
