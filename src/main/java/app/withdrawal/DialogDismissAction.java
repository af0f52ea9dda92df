/*
 * Hides the software keyboard if a controller is present, then calls submitWithdrawal. It does the
 * same as DialogCloseAction but is typed as a raw Function0.
 */
package app.withdrawal;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { dialog?.hide(); viewModel.submitWithdrawal() }
public final class DialogDismissAction implements Function0 {
    public final SoftwareKeyboardController dialog;
    public final WithdrawalViewModel viewModel;
    public DialogDismissAction(SoftwareKeyboardController dialog, WithdrawalViewModel viewModel) {
        this.dialog = dialog; this.viewModel = viewModel;
    }
    @Override
    public Object invoke() {
        // Submission still runs when the controller is null.
        if (dialog != null) dialog.hide();
        viewModel.submitWithdrawal();
        return Unit.INSTANCE;
    }
}
