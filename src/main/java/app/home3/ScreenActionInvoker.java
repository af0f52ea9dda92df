/*
 * Runs one of two fragment actions when invoked, picked by kind: 0 reloads a ContentFragment's
 * view model, and other values close a PinFragment dialog. The target is cast to the type that
 * kind names, so a mismatched pair throws ClassCastException.
 */
package app.home3;

import app.base.BaseFragment;
import app.betting.Brand;
import com.pelvevan.app.screens.pin.PinFragment;
import com.pelvevan.app.screens.pin.PinViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.nav.args.NavControllerProvider;
import app.navigation3.NavControllerExtKt;

public final class ScreenActionInvoker implements Function0 {

  // Selects which fragment action runs: 0 for ContentFragment, anything else for PinFragment.
  public final int kind;
  public final BaseFragment target;

  public ScreenActionInvoker(BaseFragment target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        ContentFragment content = (ContentFragment) target;
        content.getViewModel().reload();
        return Unit.INSTANCE;
      }
      default: {
        PinFragment pin = (PinFragment) target;
        // While biometric checking runs, the call does nothing; otherwise, for one specific Brand
        // value, true is first sent on the pin notifier, and then the dialog is dismissed.
        if (!pin.getViewModel().isBiometricInProgress) {
          PinViewModel vm = pin.getViewModel();
          if (Brand.Companion.current() == Brand.Betsson) {
            vm.pinCodeNotifier.send(true);
          }
          NavControllerExtKt.dismissDialogFragment(NavControllerProvider.findNavController(pin), pin, null);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
