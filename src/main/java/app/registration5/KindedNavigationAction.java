/*
 * Runs one of three actions chosen by kind, and each expects a different type in f$0. Kind 0 sends
 * SubmitEvent to a Function1, kind 1 calls a Function0, and any other kind navigates from a
 * DepositUnverifiedFragment.
 */
package app.registration5;

import app.navigation3.NavControllerExtKt;
import app.navigation3.NavOptionsKt;
import app.navigation3.SlideDirection;
import app.navigation6.ToDepositFragmentArgs;

import com.pelvevan.app.screens.mainmenu.main.deposit.depositunverified.DepositUnverifiedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class KindedNavigationAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ KindedNavigationAction(Object obj, int i) {
        this.kind = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FormEvent.SubmitEvent event = FormEvent.SubmitEvent.INSTANCE;
                ((Function1) this.f$0).invoke(event);
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.f$0).invoke();
                return Unit.INSTANCE;
            // If the fragment is flagged dismissed, it navigates with ToDepositFragmentArgs(false)
            // and left slide options. Otherwise it calls dismissOrPopBack. Both branches pass the
            // fragment through g2.d_2.a first, and an f$0 of another type throws
            // ClassCastException.
            default:
                DepositUnverifiedFragment depositUnverifiedFragment = (DepositUnverifiedFragment) this.f$0;
                if (depositUnverifiedFragment.dismissed) {
                    g2.d_2.a(depositUnverifiedFragment).n(new ToDepositFragmentArgs(false), NavOptionsKt.slideNavOptions(SlideDirection.LEFT, 2131362941, false, null, 12));
                    return Unit.INSTANCE;
                }
                NavControllerExtKt.dismissOrPopBack(g2.d_2.a(depositUnverifiedFragment), depositUnverifiedFragment);
                return Unit.INSTANCE;
        }
    }
}
