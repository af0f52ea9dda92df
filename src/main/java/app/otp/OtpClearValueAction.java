/*
 * Callback that clears the shared MutableState by writing null into it on every invocation, then
 * returns Unit.
 */
package app.otp;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtpClearValueAction implements Function0 {
  public final MutableState state;

  public OtpClearValueAction(MutableState state) {
    this.state = state;
  }

  @Override
  public final Object invoke() {
    state.setValue(null);
    return Unit.INSTANCE;
  }
}
