/*
 * Replays ClickableFooterText with the onAction callback captured at construction and the composer
 * passed to invoke. The changed word is the stored flags with bit 0 set, passed through
 * updateChangedFlags.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaE implements Function2 {
    public final Function1 onAction;
    public final int changedFlags;

    /**
     * The constructor takes the flags first and the callback second, the reverse of the field
     * order.
     */
    public SetNewPasswordPartLambdaE(int changedFlags, Function1 onAction) {
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // Bit 0 is set on a copy, and changedFlags keeps its constructed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SetNewPasswordScreenKt.ClickableFooterText(onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
