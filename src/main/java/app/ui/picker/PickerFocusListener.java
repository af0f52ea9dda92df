/*
 * Focus listener that, when its picker field gains focus, passes the picker's current selection to
 * the picker's own onFocus callback.
 */
package app.ui.picker;

import android.view.View;

import com.pelvevan.featurecommon.view.CommonPickerField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickerFocusListener implements View.OnFocusChangeListener {
    public final CommonPickerField picker;

    public PickerFocusListener(CommonPickerField picker) {
        this.picker = picker;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            CommonPickerField picker = this.picker;
            Function1<Object, Unit> callback = picker.onFocus;
            // With no item selected the callback receives null, so it must accept a null value.
            // Otherwise it receives the selected item's value.
            CommonPickerField.Item selection = picker.selectedItem;
            callback.invoke(selection != null ? selection.value : null);
        } else {
            // Losing focus only reads the picker's static field.
            int stable = CommonPickerField.stable;
        }
    }
}
