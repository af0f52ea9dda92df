/*
 * Re-runs PasswordTextFieldWithIcon with the text, change callback, None validation state and
 * modifier captured at construction, using the composer passed to invoke. Before the call, the
 * stored changed flags get bit 0 set and go through the Compose runtime's updateChangedFlags. Each
 * run therefore uses that adjusted word, while the field keeps its constructed value.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nb.ValidationState;

public final class PasswordRuleInputLambda implements Function2 {
    public final String inputText;
    public final Function1 onTextChange;
    public final ValidationState.None validation;
    public final Modifier modifier;
    public final int changedFlags;


    public PasswordRuleInputLambda(String inputText, Function1 onTextChange, ValidationState.None validation, Modifier modifier, int changedFlags
    ) {
        this.inputText = inputText;
        this.onTextChange = onTextChange;
        this.validation = validation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments arrive as Object. A first argument that is not a Composer, or a second
        // that is not a Number, fails with ClassCastException before the text field is composed.
        Composer composer1 = (Composer) composer;
        ValidationState.None validation = this.validation;
        Modifier modifier = this.modifier;
        // Bit 0 of a Compose changed word marks a forced call. For example, stored flags of 4
        // become 5 before the adjustment.
        int transientChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ((Number) changed).intValue();
        SetNewPasswordScreenKt.PasswordTextFieldWithIcon(this.inputText, this.onTextChange, validation, modifier, composer1, transientChangedFlags);
        return Unit.INSTANCE;
    }
}
