/*
 * Wraps a FitToPlayFragment as a no-argument callback that, when invoked, asks the fragment's view
 * model to log out and returns Unit.
 */
package app.auth2;

import com.pelvevan.app.screens.auth.fittoplay.FitToPlayFragment;
import com.pelvevan.app.screens.auth.fittoplay.FitToPlayViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FitToPlayInvoker implements Function0 {
  public final FitToPlayFragment fragment;

  public FitToPlayInvoker(FitToPlayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    fragment.getViewModel().logout();
    return Unit.INSTANCE;
  }
}
