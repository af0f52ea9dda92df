/*
 * Closing callback for the change-phone flow: it writes false into the shared MutableState, then
 * sends SuccessEvent to the view model.
 */
package app.mainmenu.changephone;

import app.compose.runtime.MutableState;

import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneEvent;
import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangePhoneDismissAction implements Function0 {
  public final ChangePhoneViewModel viewModel;
  public final MutableState state;

  public ChangePhoneDismissAction(ChangePhoneViewModel viewModel, MutableState state) {
    this.viewModel = viewModel;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // The state is cleared before onAction, so the flag already reads false while the view model
    // handles the success event.
    state.setValue(Boolean.FALSE);
    ChangePhoneEvent.SuccessEvent successEvent = ChangePhoneEvent.SuccessEvent.INSTANCE;
    viewModel.onAction(successEvent);
    return Unit.INSTANCE;
  }
}
