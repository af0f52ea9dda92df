/*
 * Captures the six inputs of OTPAmountSection, namely title, subtitle, click callback, button
 * text, input callback and change flags, so that composable can be called again with the same
 * values.
 */
package app.otp;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.otp.OtpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpHeaderContent implements Function2 {
  public final String title;
  public final String subtitle;
  public final Function0 onClick;
  public final String buttonText;
  public final Function1 onInput;
  public final int flags;

  public OtpHeaderContent(String title, String subtitle, Function0 onClick, String buttonText, Function1 onInput, int flags) {
    this.title = title;
    this.subtitle = subtitle;
    this.onClick = onClick;
    this.buttonText = buttonText;
    this.onInput = onInput;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer1, Object anInt) {
    Composer composer = (Composer) composer1;
    // Only the first argument is used, as the Composer, and the second is ignored; the stored
    // flags gain bit 1, so 0 becomes 1.
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    OtpScreenKt.OTPAmountSection(title, subtitle, onClick, buttonText, onInput, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
