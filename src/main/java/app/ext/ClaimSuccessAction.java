/*
 * Kind 0 dismisses the stored W2gClaimSuccessFragment through the nav controller obtained for it
 * and returns Unit; any other kind treats the target as a FlowSource and returns its count plus
 * one.
 */
package app.ext;

import app.flow.FlowSource;

import app.navigation3.NavControllerExtKt;

import app.nav.args.NavControllerProvider;

import com.pelvevan.app.screens.lobby.w2g.success.W2gClaimSuccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClaimSuccessAction implements Function0 {

    public final Object target;
    public final int kind;

    public ClaimSuccessAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                W2gClaimSuccessFragment fragment = (W2gClaimSuccessFragment) this.target;
                NavControllerExtKt.dismissDialogFragment(NavControllerProvider.forFragment(fragment), fragment, null);
                return Unit.INSTANCE;
            default:
                FlowSource source = (FlowSource) this.target;
                // A count of 4 returns 5, boxed as the function's Object result.
                return source.getCount() + 1;
        }
    }
}
