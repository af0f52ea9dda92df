/*
 * No-argument callback that sets the shared MutableState to null each time it runs, so its holder
 * reads as empty.
 */
package app.mainmenu.changephone;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearValueAction implements Function0 {
  public final MutableState state;

  public ClearValueAction(MutableState state) {
    this.state = state;
  }

  @Override
  public final Object invoke() {
    state.setValue(null);
    return Unit.INSTANCE;
  }
}
