package passwordreset;

import V.V0_2;
import V.m_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validationstate.ValidationState;

/**
 * Re-invokes PasswordTextFieldWithIcon with the captured text, change callback, focus modifier
 * companion and modifier.
 */
public final class SetNewPasswordLabeledFieldLambda implements Function2 {

    public final String text;
    public final Function1 onValueChange;
    public final ValidationState.FocusModifierCompanion focusModifier;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public SetNewPasswordLabeledFieldLambda(String str, Function1 function1, ValidationState.FocusModifierCompanion focusModifierCompanion, androidx.compose.ui.d_2 modifier, int i2) {
        this.text = str;
        this.onValueChange = function1;
        this.focusModifier = focusModifierCompanion;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 $composer = (m_2) obj;
        ((Integer) obj2).intValue();
        int i2 = V0_2.a(this.changed | 1);
        ValidationState.FocusModifierCompanion focusModifierCompanion = this.focusModifier;
        androidx.compose.ui.d_2 modifier = this.modifier;
        // Unlike most wrappers here, the content arguments come first and the composer and changed
        // come last. This matches the constructor, with changed moved to the end.
        SetNewPasswordScreenKt.PasswordTextFieldWithIcon(this.text, this.onValueChange, focusModifierCompanion, modifier, $composer, i2);
        return Unit.INSTANCE;
    }
}
