/*
 * Replays a SetNewPasswordScreenKt.PasswordRequirements call, which takes only a Composer and a
 * flag word, as a Kotlin two-argument function. The only stored state is changed. invoke sets its
 * lowest bit, passes it through updateChangedFlags and ignores the Integer it receives.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordIconLambda implements Function2 {
    public final int changed;

    public SetNewPasswordIconLambda(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        SetNewPasswordScreenKt.PasswordRequirements($composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
