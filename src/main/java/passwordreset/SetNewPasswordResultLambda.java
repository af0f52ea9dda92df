/*
 * Replays a SetNewPasswordScreenKt.TopBarIcons call as a Kotlin two-argument function taking a
 * Composer and a boxed Integer. It keeps only the one-argument result callback and the changed
 * flags. invoke discards the Integer, sets the lowest bit of changed, passes it through
 * updateChangedFlags, and hands the callback, composer and flags to TopBarIcons.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordResultLambda implements Function2 {
    public final Function1 onResult;
    public final int changed;

    public SetNewPasswordResultLambda(int changed, Function1 onResult) {
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.onResult;
        SetNewPasswordScreenKt.TopBarIcons(function1, $composer, i2);
        return Unit.INSTANCE;
    }
}
