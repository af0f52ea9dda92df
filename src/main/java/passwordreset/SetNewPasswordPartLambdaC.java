/*
 * Replays PasswordRequirementRow with the two ints captured at construction and the composer
 * passed to invoke. The stored changed flags get bit 0 set and are adjusted by updateChangedFlags
 * before the call.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaC implements Function2 {

    public final int firstValue;
    public final int secondValue;
    public final int changedFlags;

    public SetNewPasswordPartLambdaC(int firstValue, int secondValue, int changedFlags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Example: for stored flags of 0 the call gets updateChangedFlags(1). The field is never
        // modified, so repeated invokes start from the same word.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SetNewPasswordScreenKt.PasswordRequirementRow(this.firstValue, this.secondValue, composer, changed);
        return Unit.INSTANCE;
    }
}
