/*
 * Sets a MutableState to null and then calls startObservers on the locale view model.
 */
package app.changelanguage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0<Unit> {
   public final LocaleViewModel viewModel;
   public final MutableState state;

   public ResetStateAction(LocaleViewModel viewModel, MutableState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Unit invoke() {
      // The state is null before startObservers runs, so nothing it starts sees the old value.
      this.state.setValue(null);
      this.viewModel.startObservers();
      return Unit.INSTANCE;
   }
}
