/*
 * No-argument callback that leaves the set-new-password screen. It reads mustChangePassword from
 * the fragment's navigation arguments. When that flag is set and the current brand is one specific
 * Brand constant, it posts a Login event to the view model's events live data instead of closing
 * the screen itself. In every other case it dismisses the fragment as a dialog through the nav
 * controller found for it.
 */
package passwordreset;

import app.betting.Brand;
import app.nav.args.NavControllerProvider;
import app.navigation3.NavControllerExtKt;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetNewPasswordNavigation implements Function0 {
    public final SetNewPasswordFragment fragment;

    public SetNewPasswordNavigation(SetNewPasswordFragment setNewPasswordFragment) {
        this.fragment = setNewPasswordFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean mustChangePassword = this.fragment.getArgs().args.getMustChangePassword();
        SetNewPasswordFragment fragment = this.fragment;
        if (mustChangePassword) {
            // The brand is read on each call, so the branch follows the brand in effect at call
            // time.
            if (Brand.Companion.current() == Brand.Betsson) {
                fragment.getViewModel().getEvents().setValue(SetNewPasswordViewModel.Event.Login.INSTANCE);
            } else {
                NavControllerExtKt.dismissDialogFragment(NavControllerProvider.findNavController(fragment), fragment, null);
            }
        } else {
            NavControllerExtKt.dismissDialogFragment(NavControllerProvider.findNavController(fragment), fragment, null);
        }
        return Unit.INSTANCE;
    }
}
