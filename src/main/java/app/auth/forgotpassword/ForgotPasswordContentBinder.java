/*
 * Stores a forgot-password view model and a flags value so that
 * ForgotPasswordScreenKt.ForgotPasswordScreen can be called again through Function2. Each invoke
 * uses the same view model reference.
 */
package app.auth.forgotpassword;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordScreenKt;
import com.pelvevan.app.screens.auth.forgotpassword.ForgotPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordContentBinder implements Function2 {
    public final ForgotPasswordViewModel $viewModel;
    public final int $$changed;

    public ForgotPasswordContentBinder(ForgotPasswordViewModel forgotPasswordViewModel, int changed) {
        this.$viewModel = forgotPasswordViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composerObj, Object changedObj) {
        // The casts require a Composer and a Number; any other argument types throw
        // ClassCastException.
        invoke((Composer) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORing with 1 sets the lowest bit before the Compose runtime's updateChangedFlags; for
        // example, a stored 4 is passed in as 5.
        ForgotPasswordScreenKt.ForgotPasswordScreen(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
