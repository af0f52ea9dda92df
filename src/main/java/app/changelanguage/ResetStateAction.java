package app.changelanguage;

import V.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
   public final LocaleViewModel viewModel;
   public final v0_2 state;

   public ResetStateAction(LocaleViewModel viewModel, v0_2 state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Clears the captured state to null, then calls startObservers on the locale view model.
      this.state.setValue(null);
      this.viewModel.startObservers();
      return Unit.INSTANCE;
   }
}
