package passwordreset;

import H.I0_2;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validation.ValidationState;

/**
 * Redraws PasswordTextField with the captured value, callback, label, validation state, modifier
 * and textFieldOptions.
 */
public final class SetNewPasswordPartLambdaW implements Function2 {
    public final String inputValue;
    public final Function1 onValueChange;
    public final String inputLabel;
    public final ValidationState validationState;
    public final d_2 modifier;
    public final I0_2 textFieldOptions;
    public final int changedFlags;

    public SetNewPasswordPartLambdaW(String inputValue, Function1 onValueChange, String inputLabel, ValidationState validationState, d_2 modifier, I0_2 textFieldOptions, int changedFlags) {
        this.inputValue = inputValue;
        this.onValueChange = onValueChange;
        this.inputLabel = inputLabel;
        this.validationState = validationState;
        this.modifier = modifier;
        this.textFieldOptions = textFieldOptions;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        // The incoming int is ignored. Bit 0 is forced on, for example 10 becomes 11.
        int changed = V0_2.a(changedFlags | 1);
        // Arguments go in the same order as the constructor parameters, with the composer and
        // flags appended last.
        SetNewPasswordScreenKt2.PasswordTextField(
                this.inputValue,
                this.onValueChange,
                this.inputLabel,
                this.validationState,
                this.modifier,
                this.textFieldOptions,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
