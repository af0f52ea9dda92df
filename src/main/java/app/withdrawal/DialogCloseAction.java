package app.withdrawal;

import app.platform.BackDispatcherOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin: { dialog?.hide(); viewModel.submitWithdrawal() }
public final class DialogCloseAction implements Function0 {
    public final BackDispatcherOwner dialog;
    public final WithdrawalViewModel viewModel;
    public DialogCloseAction(BackDispatcherOwner dialog, WithdrawalViewModel viewModel) {
        this.dialog = dialog; this.viewModel = viewModel;
    }
    @Override
    public Object invoke() {
        // A null dialog is skipped, but submitWithdrawal still runs. When a dialog is present, it
        // is hidden first.
        if (dialog != null) dialog.hide();
        viewModel.submitWithdrawal();
        return Unit.INSTANCE;
    }
}
