/*
 * Stores a ChangePhoneViewModel and change flags so ChangePhoneScreen can be re-run with the same
 * inputs. invoke casts the first argument to Composer, ignores the second, ORs 1 into the flags,
 * runs them through updateChangedFlags and calls the screen.
 */
package app.mainmenu.changephone;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneScreenKt;
import com.pelvevan.app.screens.mainmenu.main.changephone.ChangePhoneViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePhoneContent2 implements Function2 {
  public final ChangePhoneViewModel viewModel;
  public final int flags;

  public ChangePhoneContent2(ChangePhoneViewModel viewModel, int flags) {
    this.viewModel = viewModel;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer1, Object anInt) {
    Composer composer = (Composer) composer1;
    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    ChangePhoneScreenKt.ChangePhoneScreen(viewModel, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
