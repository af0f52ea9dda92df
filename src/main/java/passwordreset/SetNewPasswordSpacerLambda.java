/*
 * Replays a SetNewPasswordScreenKt.ValidationMessages call as a Kotlin two-argument function. It
 * stores two ints, a d_2 modifier and the changed flags. invoke casts its first argument to m_2,
 * ignores the second's Integer value and passes changed with its lowest bit set through V0_2.a. It
 * then forwards messageRes, iconRes, modifier, composer and flags in that order.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordSpacerLambda implements Function2 {

    public final int messageRes;
    public final int iconRes;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    /**
     * i2 becomes messageRes, i3 becomes iconRes and i4 becomes changed; here the flags come last
     * rather than first.
     */
    public SetNewPasswordSpacerLambda(int i2, int i3, androidx.compose.ui.d_2 modifier, int i4) {
        this.messageRes = i2;
        this.iconRes = i3;
        this.modifier = modifier;
        this.changed = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 $composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int i2 = V0_2.a(this.changed | 1);
        SetNewPasswordScreenKt.ValidationMessages(this.messageRes, this.iconRes, this.modifier, $composer, i2);
        return Unit.INSTANCE;
    }
}
