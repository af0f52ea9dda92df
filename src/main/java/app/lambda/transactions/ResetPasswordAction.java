/*
 * Restart callback that picks a composable by kind. Kind 0 re-renders CommonDateRangePickerUI with
 * the stored view model cast to DateRangePickerViewModel. Any other kind re-renders
 * SetNewPasswordScreen with it cast to SetNewPasswordViewModel. Both paths forward the stored
 * changed mask with 1 ORed in.
 */
package app.lambda.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.base.BaseViewModel;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt;
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.CommonDateRangePickerKt;
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordAction implements Function2 {
    public final int kind;
    /**
     * Stored as BaseViewModel, so it must be the concrete type that kind expects, or the cast in
     * invoke throws.
     */
    public final BaseViewModel viewModel;
    public final int changed;

    /**
     * The kind argument comes last here while it is the first field set; callers must pass changed
     * before kind.
     */
    public ResetPasswordAction(BaseViewModel baseViewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = baseViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 needs a DateRangePickerViewModel.
                CommonDateRangePickerKt.CommonDateRangePickerUI((DateRangePickerViewModel) this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Every other kind needs a SetNewPasswordViewModel; any other view model type
                // throws ClassCastException.
                SetNewPasswordScreenKt.SetNewPasswordScreen((SetNewPasswordViewModel) this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
