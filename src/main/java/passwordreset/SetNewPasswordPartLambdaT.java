/*
 * Replays NewPasswordField with the text, text-change callback, modifier and validation state
 * captured at construction, using the m_2 composer handed to invoke. V0_2.a receives the stored
 * flags with bit 0 set, and its result is NewPasswordField's first argument, ahead of the
 * composer.
 */
package passwordreset;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validation.ValidationState;

public final class SetNewPasswordPartLambdaT implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final d_2 modifier;
    public final ValidationState validationState;
    public final int changedFlags;

    /**
     * The constructor takes flags, modifier, text, callback, then validation state.
     * NewPasswordField uses the same order for everything after its first two arguments.
     */
    public SetNewPasswordPartLambdaT(int changedFlags, d_2 modifier, String text, Function1 onTextChange, ValidationState validationState) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.validationState = validationState;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        int changed = V0_2.a(changedFlags | 1);
        String text = this.text;
        Function1 onTextChange = this.onTextChange;
        SetNewPasswordScreenKt2.NewPasswordField(changed, composer, modifier, text, onTextChange, validationState);
        return Unit.INSTANCE;
    }
}
