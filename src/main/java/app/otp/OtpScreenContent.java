/*
 * Captures the inputs of the OTPContent composable, namely OTP data, a phone string, resend and
 * back callbacks, a code-changed callback and change flags, so it can be re-run with them.
 */
package app.otp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.otp.OTPData;
import com.pelvevan.app.screens.otp.OtpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpScreenContent implements Function2 {
  public final OTPData data;
  public final String phone;
  public final Function0 onResend;
  public final Function0 onBack;
  public final Function1 onCodeChanged;
  public final int flags;

  public OtpScreenContent(OTPData data, String phone, Function0 onResend, Function0 onBack, Function1 onCodeChanged, int flags) {
    this.data = data;
    this.phone = phone;
    this.onResend = onResend;
    this.onBack = onBack;
    this.onCodeChanged = onCodeChanged;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer1, Object anInt) {
    Composer composer = (Composer) composer1;
    // The second argument is ignored; bit 1 is ORed into the stored flags before
    // updateChangedFlags, so flags of 4 become 5, and the callbacks are then passed in their
    // stored order.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    Function0 back = onBack;
    Function1 codeChanged = onCodeChanged;
    OtpScreenKt.OTPContent(data, phone, onResend, back, codeChanged, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
