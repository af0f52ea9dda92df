/*
 * Stores the arguments of a SetNewPasswordScreenKt.OutlinedActionButton call so the button can be
 * drawn again through a Kotlin two-argument function. invoke ignores the Integer value of its
 * second argument. It passes the stored changed, with its lowest bit set, through V0_2.a and calls
 * OutlinedActionButton with the stored modifier and click callback.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordButtonLambda implements Function2 {

    public final Function0 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public SetNewPasswordButtonLambda(int i2, androidx.compose.ui.d_2 modifier, Function0 function0) {
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast or unboxing throws.
        m_2 $composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int i2 = V0_2.a(this.changed | 1);
        Function0 function0 = this.onClick;
        SetNewPasswordScreenKt.OutlinedActionButton(i2, $composer, this.modifier, function0);
        return Unit.INSTANCE;
    }
}
