package app.ui.picker;

import com.pelvevan.featurecommon.view.CommonPickerField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that accepts any value and does nothing with it apart from reading the static field
 * below.
 */
public final class PickerNoopCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Only reads the picker's static field; the passed value is ignored.
        int stable = CommonPickerField.stable;
        // Returns Unit.INSTANCE on every call, so callers typed to Unit always get a non-null
        // result.
        return Unit.INSTANCE;
    }
}
