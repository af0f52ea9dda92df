/*
 * Replays SubmitButton with the stored modifier, click callback and enabled flag, using the m_2
 * composer passed to invoke. The changed word is V0_2.a applied to the stored flags with bit 0
 * set, and it leads SubmitButton's argument list. The enabled value is fixed per instance.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaP implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final d_2 modifier;
    public final int changedFlags;

    /**
     * The order here is flags, modifier, callback, enabled. SubmitButton uses the same order, with
     * the composer placed right after the flags.
     */
    public SetNewPasswordPartLambdaP(int changedFlags, d_2 modifier, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2)arg0;
        ((Number)arg1).intValue();
        int changed = V0_2.a(this.changedFlags | 1);
        Function0 onClick = this.onClick;
        SetNewPasswordScreenKt2.SubmitButton(changed, composer, this.modifier, onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
