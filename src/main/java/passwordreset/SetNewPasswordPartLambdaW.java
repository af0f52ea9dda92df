/*
 * Replays PasswordTextField with six values captured at construction, plus the composer passed to
 * invoke. The six values are the input text, change callback, label, validation state, modifier
 * and keyboard options. The stored changed flags get bit 0 set and go through updateChangedFlags,
 * and the result is the final argument. Every value is fixed at construction, so this instance
 * always shows the same text and state; a different text needs a new instance.
 */
package passwordreset;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nb.ValidationState;

public final class SetNewPasswordPartLambdaW implements Function2 {
    public final String inputValue;
    public final Function1 onValueChange;
    public final String inputLabel;
    public final ValidationState validationState;
    public final Modifier modifier;
    public final KeyboardOptions textFieldOptions;
    public final int changedFlags;

    public SetNewPasswordPartLambdaW(String inputValue, Function1 onValueChange, String inputLabel, ValidationState validationState, Modifier modifier, KeyboardOptions textFieldOptions, int changedFlags) {
        this.inputValue = inputValue;
        this.onValueChange = onValueChange;
        this.inputLabel = inputLabel;
        this.validationState = validationState;
        this.modifier = modifier;
        this.textFieldOptions = textFieldOptions;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object arg0, Object arg1) {
        // A first argument that is not a Composer throws ClassCastException here. A null or
        // non-Number second argument fails on the next line.
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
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
