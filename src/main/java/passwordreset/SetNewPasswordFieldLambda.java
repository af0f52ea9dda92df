/*
 * Replays a ConfirmPasswordField call with the text, change callback, validation state and
 * modifier captured at construction. The composer arrives as the first invoke argument and is cast
 * to m_2. The changed word is V0_2.a applied to the stored flags with bit 0 set, and that word is
 * ConfirmPasswordField's first argument.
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

public final class SetNewPasswordFieldLambda implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final ValidationState options;
    public final d_2 modifier;
    public final int changedFlags;

    /**
     * The parameters run flags, modifier, text, callback, validation state. This is
     * ConfirmPasswordField's own order once the composer is placed after the flags.
     */
    public SetNewPasswordFieldLambda(
            int changedFlags,
            d_2 modifier,
            String text,
            Function1 onTextChange,
            ValidationState options
    ) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.options = options;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        int $changed = V0_2.a(this.changedFlags | 0b1);

        SetNewPasswordScreenKt2.ConfirmPasswordField(
                $changed,
                composer,
                this.modifier,
                this.text,
                this.onTextChange,
                this.options
        );
        return Unit.INSTANCE;
    }
}
