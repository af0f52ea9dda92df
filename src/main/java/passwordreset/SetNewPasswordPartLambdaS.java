/*
 * Replays PasswordHeader with the two ints and the modifier captured at construction, and the
 * composer passed to invoke. The stored changed flags get bit 0 set and pass through
 * updateChangedFlags, and that word goes last, after the composer.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaS implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final Modifier modifier;
    public final int changedFlags;

    public SetNewPasswordPartLambdaS(int firstValue, int secondValue, Modifier modifier, int changedFlags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Example: stored flags of 0b110 become 0b111 before the adjustment.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int secondValue = this.secondValue;
        Modifier modifier = this.modifier;
        SetNewPasswordScreenKt2.PasswordHeader(this.firstValue, secondValue, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
