/*
 * Closing callback for the OTP screen: it writes false into the shared state, then has the view
 * model navigate back, so the flag drops before leaving.
 */
package app.otp;

import androidx.compose.runtime.MutableState;

import com.pelvevan.app.screens.otp.OtpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtpDismissAction implements Function0 {
  public final OtpViewModel viewModel;
  public final MutableState state;

  public OtpDismissAction(OtpViewModel viewModel, MutableState state) {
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
