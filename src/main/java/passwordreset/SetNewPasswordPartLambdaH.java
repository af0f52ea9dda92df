/*
 * Replays BottomSpacer with the m_2 composer passed to invoke and a changed word that V0_2.a
 * computes from the stored flags with bit 0 set.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaH implements Function2 {
    public final int changedFlags;

    public SetNewPasswordPartLambdaH(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    /**
     * A null second argument throws NullPointerException when it is unboxed.
     */
    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        int changed = V0_2.a(this.changedFlags | 1);
        SetNewPasswordScreenKt.BottomSpacer(composer, changed);
        return Unit.INSTANCE;
    }
}
