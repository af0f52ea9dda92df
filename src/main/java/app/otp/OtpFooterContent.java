/*
 * Keeps an OtpViewModel and change flags so the OTPScreen composable can be re-run with them.
 * invoke takes the Composer from its first argument, ignores the second, ORs 1 into the flags
 * before updateChangedFlags and renders OTPScreen.
 */
package app.otp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.otp.OtpScreenKt;
import com.pelvevan.app.screens.otp.OtpViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpFooterContent implements Function2 {
  public final OtpViewModel viewModel;
  public final int flags;

  public OtpFooterContent(OtpViewModel viewModel, int flags) {
    this.viewModel = viewModel;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer1, Object anInt) {
    Composer composer = (Composer) composer1;
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    OtpScreenKt.OTPScreen(viewModel, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
