/*
 * invoke reads FiltersPickerField.DEFAULT_VALUE into a local and returns Unit.INSTANCE, changing
 * no state.
 */
package app.listdialog;

import com.pelvevan.casino.ui.view.picker.FiltersPickerField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerFieldInitializer implements Function0 {
   @Override
   public final Object invoke() {
      int defaultValue = FiltersPickerField.DEFAULT_VALUE;
      return Unit.INSTANCE;
   }
}
