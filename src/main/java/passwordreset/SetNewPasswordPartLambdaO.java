/*
 * Replays ConfirmationInput with the confirmation type, text and text-change callback captured at
 * construction, plus the composer supplied to invoke. The stored changed flags get bit 0 set and
 * are adjusted by updateChangedFlags. The result is the last argument, after the composer.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordArgs;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaO implements Function2 {

    /**
     * The confirmation type from SetNewPasswordArgs, passed first to ConfirmationInput.
     */
    public final SetNewPasswordArgs.ConfirmationType params;
    public final String text;
    public final Function1 onTextChange;
    public final int changedFlags;

    public SetNewPasswordPartLambdaO(SetNewPasswordArgs.ConfirmationType params, String text, Function1 onTextChange, int changedFlags) {
        this.params = params;
        this.text = text;
        this.onTextChange = onTextChange;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        ((Number)arg1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SetNewPasswordScreenKt2.ConfirmationInput(this.params, this.text, this.onTextChange, composer, changed);
        return Unit.INSTANCE;
    }
}
