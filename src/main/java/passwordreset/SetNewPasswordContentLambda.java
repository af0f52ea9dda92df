package passwordreset;

import H.I0_2;

import V.V0_2;
import V.m_2;

import androidx.compose.ui.d_2;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import validation.ValidationState;

/**
 * Recomposition callback that redraws InputTextField with the values captured when it was built;
 * only the composer comes from invoke's arguments.
 */
public final class SetNewPasswordContentLambda implements Function2 {
    public final String inputValue;
    public final Function1 onValueChange;
    public final String inputLabel;
    public final ValidationState validationState;
    public final d_2 modifier;
    public final I0_2 focusableTags;
    public final int changedFlags;

    public SetNewPasswordContentLambda(
            String inputValue,
            Function1 onValueChange,
            String inputLabel,
            ValidationState validationState,
            d_2 modifier,
            I0_2 focusableTags,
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
        m_2 composer = (m_2) arg0;
        ((Number) arg1).intValue();
        // The second argument is unboxed and dropped, so only the captured flags matter. Bit 0 is
        // always set first: 6 becomes 7 and 7 stays 7.
        int $changed = V0_2.a(this.changedFlags | 0b1);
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
