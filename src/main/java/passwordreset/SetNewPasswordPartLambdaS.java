package passwordreset;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Redraws PasswordHeader from two captured ints and a modifier.
 */
public final class SetNewPasswordPartLambdaS implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final d_2 modifier;
    public final int changedFlags;

    public SetNewPasswordPartLambdaS(int firstValue, int secondValue, d_2 modifier, int changedFlags) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        int changed = V0_2.a(this.changedFlags | 1);
        int secondValue = this.secondValue;
        d_2 modifier = this.modifier;
        // firstValue and secondValue are both ints, so a swap would still compile. Keep firstValue
        // first, as the constructor does.
        SetNewPasswordScreenKt2.PasswordHeader(this.firstValue, secondValue, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
