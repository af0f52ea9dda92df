/*
 * On invoke, hides the software keyboard when a controller was given, then asks the view model to
 * submit the withdrawal, in that order.
 */
package app.withdrawal;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { dialog?.hide(); viewModel.submitWithdrawal() }
public final class DialogCloseAction implements Function0<Unit> {
    public final SoftwareKeyboardController dialog;
    public final WithdrawalViewModel viewModel;
    public DialogCloseAction(SoftwareKeyboardController dialog, WithdrawalViewModel viewModel) {
        this.dialog = dialog; this.viewModel = viewModel;
    }
    @Override
    public Unit invoke() {
        // A null controller is allowed and only skips the hide step.
        if (dialog != null) dialog.hide();
        viewModel.submitWithdrawal();
        return Unit.INSTANCE;
    }
}
