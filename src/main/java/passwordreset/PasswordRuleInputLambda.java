package passwordreset;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validation.ValidationState;

/**
 * Redraws PasswordTextFieldWithIcon. Validation is the nested FocusModifierCompanion type, not a
 * full ValidationState.
 */
public final class PasswordRuleInputLambda implements Function2 {
    public final String inputText;
    public final Function1 onTextChange;
    public final ValidationState.FocusModifierCompanion validation;
    public final d_2 modifier;
    public final int changedFlags;


    public PasswordRuleInputLambda(String inputText, Function1 onTextChange, ValidationState.FocusModifierCompanion validation, d_2 modifier, int changedFlags
    ) {
        this.inputText = inputText;
        this.onTextChange = onTextChange;
        this.validation = validation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        m_2 composer1 = (m_2) composer;
        ValidationState.FocusModifierCompanion validation = this.validation;
        d_2 modifier = this.modifier;
        // The flags are computed before the second argument is unboxed. The unboxed value is
        // unused, so the order has no effect, but a null or non-Number argument still throws.
        int transientChangedFlags = V0_2.a(this.changedFlags | 1);
        ((Number) changed).intValue();
        SetNewPasswordScreenKt2.PasswordTextFieldWithIcon(this.inputText, this.onTextChange, validation, modifier, composer1, transientChangedFlags);
        return Unit.INSTANCE;
    }
}
