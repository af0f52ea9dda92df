/*
 * Runs the wrapped callback and discards its result, so callers receive Unit instead.
 */
package app.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
  public final Function0 action;

  public InvokeDelegate(Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }
}
