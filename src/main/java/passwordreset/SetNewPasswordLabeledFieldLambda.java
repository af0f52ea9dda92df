/*
 * Replays a SetNewPasswordScreenKt.PasswordTextFieldWithIcon call as a Kotlin two-argument
 * function taking a Composer and a boxed Integer. It stores the text, the value change callback, a
 * ValidationState.None value, a Modifier and the changed flags. invoke ignores the Integer, sets
 * the lowest bit of changed and passes it through updateChangedFlags. It then calls the composable
 * with the stored values, followed by the composer and flags.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nb.ValidationState;

public final class SetNewPasswordLabeledFieldLambda implements Function2 {

    public final String text;
    public final Function1 onValueChange;
    /**
     * Though named focusModifier, this holds a ValidationState.None value, which is forwarded as
     * the third argument.
     */
    public final ValidationState.None focusModifier;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    /**
     * Parameters come in the same order invoke forwards them, with the flags last.
     */
    public SetNewPasswordLabeledFieldLambda(String text, Function1 onValueChange, ValidationState.None focusModifierCompanion, androidx.compose.ui.Modifier modifier, int changed) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.focusModifier = focusModifierCompanion;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ValidationState.None focusModifierCompanion = this.focusModifier;
        androidx.compose.ui.Modifier modifier = this.modifier;
        SetNewPasswordScreenKt.PasswordTextFieldWithIcon(this.text, this.onValueChange, focusModifierCompanion, modifier, $composer, i2);
        return Unit.INSTANCE;
    }
}
