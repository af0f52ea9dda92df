/*
 * Replays PasswordStrengthHeader with the stored int and click callback. It casts the composer to
 * m_2 and builds the changed word with V0_2.a from the stored flags with bit 0 set.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordPartLambdaF implements Function2 {

    public final int value;
    public final Function0 onClick;
    public final int changedFlags;

    public SetNewPasswordPartLambdaF(int value, int changedFlags, Function0 onClick) {
        this.value = value;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        int changed = V0_2.a(this.changedFlags | 1);
        // PasswordStrengthHeader takes the int, then the changed word, the composer and finally
        // the callback.
        SetNewPasswordScreenKt.PasswordStrengthHeader(this.value, changed, composer, onClick);
        return Unit.INSTANCE;
    }
}
