/*
 * Replays SetNewPasswordUI for the stored view model with the composer passed to invoke, so every
 * run receives the same view model instance. The changed word is the stored flags with bit 0 set,
 * adjusted by updateChangedFlags.
 */
package passwordreset;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt2;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNewPasswordViewModelLambda implements Function2 {
    public final SetNewPasswordViewModel viewModel;
    public final int changedFlags;

    public SetNewPasswordViewModelLambda(SetNewPasswordViewModel viewModel, int changedFlags) {
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Number) changed).intValue();
        // Example: stored flags of 8 give 8 | 1 = 9 before the adjustment.
        int transientChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SetNewPasswordScreenKt2.SetNewPasswordUI(this.viewModel, composerImpl, transientChangedFlags);
        return Unit.INSTANCE;
    }
}
