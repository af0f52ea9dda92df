/*
 * Resets picker3 to the empty validation state, then hands the new value to the section view's
 * listener through onTextChanged; a non-String input, null included, arrives as null.
 */
package app.garnerex;

import app.ui.binding.SyriNoDetailBinding;

import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView;
import com.pelvevan.featurecommon.view.CommonPickerField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyriNoTextValidator implements Function1 {
    public final SyriNoDetailBinding binding;
    public final SyriNoSectionView view;

    public SyriNoTextValidator(SyriNoDetailBinding binding, SyriNoSectionView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public Object invoke(Object input) {
        int i = SyriNoSectionView.DEFAULT_INDEX;
        this.binding.picker3.setValidationState(CommonPickerField.PickerValidationState.PickerValidationEmpty.INSTANCE);
        SyriNoSectionView.SyriNoListener listener = this.view.listener;
        // The listener is looked up on each call, so one set after this object was built still
        // receives the text.
        if (listener != null) {
            listener.onTextChanged(input instanceof String ? (String) input : null);
        }
        return Unit.INSTANCE;
    }
}
