/*
 * Replays BackButton with the stored modifier and click callback and the m_2 composer given to
 * invoke. The changed word is V0_2.a of the stored flags with bit 0 set.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaQ implements Function2 {
    public final Function0 onClick;
    public final d_2 modifier;
    public final int changedFlags;

    /**
     * The parameters follow BackButton's order without the composer: flags, modifier, then
     * callback.
     */
    public SetNewPasswordPartLambdaQ(int changedFlags, d_2 modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2)arg0;
        ((Number)arg1).intValue();
        int changed = V0_2.a(this.changedFlags | 1);
        Function0 onClick = this.onClick;
        SetNewPasswordScreenKt2.BackButton(changed, composer, this.modifier, onClick);
        return Unit.INSTANCE;
    }
}
