/*
 * Stores the arguments of a SetNewPasswordScreenKt.PasswordTextField call so the field can be
 * drawn again through a Kotlin two-argument function. Those arguments are the text, the value
 * change callback, a validation state and a d_2 modifier. invoke casts its first argument to m_2,
 * ignores the Integer value of the second, and passes the stored changed with its lowest bit set
 * through V0_2.a. It forwards everything in the order PasswordTextField expects.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validationstate.ValidationState;

public final class SetNewPasswordInputFieldLambda implements Function2 {

    public final int changed;
    public final androidx.compose.ui.d_2 modifier;
    public final String text;
    public final Function1 onValueChange;
    public final ValidationState validationState;

    /**
     * Constructor arguments come as flags, modifier, text, callback and validation state, the same
     * order invoke forwards them in, apart from the composer placed second.
     */
    public SetNewPasswordInputFieldLambda(int i2, androidx.compose.ui.d_2 modifier, String str, Function1 function1, ValidationState validationState) {
        this.text = str;
        this.onValueChange = function1;
        this.validationState = validationState;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 $composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int i2 = V0_2.a(this.changed | 1);
        String str = this.text;
        Function1 function1 = this.onValueChange;
        ValidationState validationState = this.validationState;
        SetNewPasswordScreenKt.PasswordTextField(i2, $composer, this.modifier, str, function1, validationState);
        return Unit.INSTANCE;
    }
}
