/*
 * Supplies, on each call, the current value of the view model's currentEmail holder, so callers
 * get the latest email rather than one captured at construction.
 */
package app.changeemail;

import com.pelvevan.app.screens.mainmenu.main.changeemail.ChangeEmailViewModel;

import kotlin.jvm.functions.Function0;

public final class ChangeEmailStringGetter implements Function0<String> {
   public final ChangeEmailViewModel viewModel;

   public ChangeEmailStringGetter(ChangeEmailViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final String invoke() {
      ChangeEmailViewModel viewModel = this.viewModel;
      return viewModel.getCurrentEmail().getValue();
   }
}
