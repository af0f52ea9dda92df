/*
 * Stores a resend callback and a flags value so that ResendButtonKt.ResendButton can be called
 * again as a Function2 with a given Composer.
 */
package app.auth.forgotpassword;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionBinder implements Function2 {
    public final Function0 $onResendClick;
    public final int $$changed;

    /**
     * The int comes first and the callback second, which is the reverse of the field order.
     */
    public ComposableActionBinder(int changed, Function0 function0) {
        this.$onResendClick = function0;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObj, Object changedObj) {
        invoke((Composer) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Setting the lowest bit before updateChangedFlags turns a stored 6 into 7.
        ResendButtonKt.ResendButton(this.$onResendClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
