/*
 * Holds every argument of one InputTextField call and replays it. invoke casts the first argument
 * to Composer, adjusts the stored changed flags, and calls InputTextField with the value, change
 * callback, label, validation state, modifier and keyboard options in the order they were
 * captured. Nothing is recomputed, so each invoke shows the values fixed at construction.
 */
package passwordreset;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nb.ValidationState;

public final class SetNewPasswordContentLambda implements Function2 {
    public final String inputValue;
    public final Function1 onValueChange;
    public final String inputLabel;
    public final ValidationState validationState;
    public final Modifier modifier;
    /**
     * Holds the KeyboardOptions that InputTextField receives as its sixth argument.
     */
    public final KeyboardOptions focusableTags;
    public final int changedFlags;

    public SetNewPasswordContentLambda(
            String inputValue,
            Function1 onValueChange,
            String inputLabel,
            ValidationState validationState,
            Modifier modifier,
            KeyboardOptions focusableTags,
            int changedFlags
    ) {
        this.inputValue = inputValue;
        this.onValueChange = onValueChange;
        this.inputLabel = inputLabel;
        this.validationState = validationState;
        this.modifier = modifier;
        this.focusableTags = focusableTags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Number) arg1).intValue();
        // OR-ing 0b1 sets the forced bit. For example, a stored word of 0 becomes 1 and a stored 2
        // becomes 3 before updateChangedFlags adjusts it.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0b1);
        SetNewPasswordScreenKt.InputTextField(
                this.inputValue,
                this.onValueChange,
                this.inputLabel,
                this.validationState,
                this.modifier,
                this.focusableTags,
                composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
