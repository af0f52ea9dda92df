/*
 * Holds one WithdrawalFragment. On each invoke, it looks up the fragment's NavController, passes
 * both to dismissOrPopBack and returns Unit.
 */
package app.withdrawal;

import app.nav.args.NavControllerProvider;
import app.navigation3.NavControllerExtKt;
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismisses or pops the WithdrawalFragment through its NavController.
public final class WithdrawalNavigationAction implements Function0 {
    public final WithdrawalFragment fragment;
    public WithdrawalNavigationAction(WithdrawalFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public Object invoke() {
        WithdrawalFragment fragment1 = fragment;
        // The NavController is looked up on every call rather than stored, so it comes from the
        // fragment at invoke time.
        NavControllerExtKt.dismissOrPopBack(NavControllerProvider.findNavController(fragment1), fragment1);
        return Unit.INSTANCE;
    }
}
