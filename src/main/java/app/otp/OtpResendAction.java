/*
 * Writes false into the shared state and then asks the view model to navigate back, so the state
 * flag is cleared before the screen is left.
 */
package app.otp;

import androidx.compose.runtime.MutableState;

import com.pelvevan.app.screens.otp.OtpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtpResendAction implements Function0 {
  public final OtpViewModel viewModel;
  public final MutableState state;

  public OtpResendAction(OtpViewModel viewModel, MutableState state) {
    this.viewModel = viewModel;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    state.setValue(Boolean.FALSE);
    viewModel.navigateBack();
    return Unit.INSTANCE;
  }
}
