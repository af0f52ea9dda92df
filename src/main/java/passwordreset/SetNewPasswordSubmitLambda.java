/*
 * Replays a SetNewPasswordScreenKt.ActionButton call as a Kotlin two-argument function. It stores
 * the enabled flag, the click callback, a d_2 modifier and the changed flags. invoke casts its
 * first argument to m_2, ignores the second's Integer value and passes changed with its lowest bit
 * set through V0_2.a. It calls ActionButton with flags, composer, modifier, callback and enabled,
 * in that order.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordSubmitLambda implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    /**
     * The enabled boolean is the last constructor argument and also the last argument to
     * ActionButton.
     */
    public SetNewPasswordSubmitLambda(int i2, androidx.compose.ui.d_2 modifier, Function0 function0, boolean z) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 $composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int i2 = V0_2.a(this.changed | 1);
        boolean z = this.enabled;
        Function0 function0 = this.onClick;
        SetNewPasswordScreenKt.ActionButton(i2, $composer, this.modifier, function0, z);
        return Unit.INSTANCE;
    }
}
