/*
 * Replays PasswordRulesText, which needs only a composer and a changed word. Before each call, the
 * stored flags get bit 0 set and go through updateChangedFlags.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaG implements Function2 {
    public final int changedFlags;

    public SetNewPasswordPartLambdaG(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    /**
     * A first argument that is not a Composer fails the cast with ClassCastException before
     * PasswordRulesText runs.
     */
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SetNewPasswordScreenKt.PasswordRulesText(composer, changed);
        return Unit.INSTANCE;
    }
}
