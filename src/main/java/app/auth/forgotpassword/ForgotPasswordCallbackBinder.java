/*
 * Stores a screen-state update callback, a ValidationResult and the flags so that
 * ForgotPasswordScreenKt.ForgotPasswordContent can run again as a Function2. Each invoke passes
 * back the same ValidationResult reference that was captured at construction, not a newer one.
 */
package app.auth.forgotpassword;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.validation.ValidationResult;

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordCallbackBinder implements Function2 {
    public final Function1 $updateScreenState;
    public final ValidationResult $screenState;
    public final int $$changed;

    /**
     * The callback comes first, then the state, then the flags, which matches the argument order
     * used in the call below.
     */
    public ForgotPasswordCallbackBinder(Function1 function1, ValidationResult validationResult, int changed) {
        this.$updateScreenState = function1;
        this.$screenState = validationResult;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObj, Object changedObj) {
        invoke((Composer) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The lowest bit is set before updateChangedFlags; for example, a stored 2 becomes 3.
        ForgotPasswordScreenKt.ForgotPasswordContent(this.$updateScreenState, this.$screenState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
