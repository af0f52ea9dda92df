package app.withdrawal.model

import androidx.annotation.StringRes
import app.wallet.model.WithdrawalInfo

/**
 * One-off events of the withdrawal screen; each opens one dialog or sheet.
 */
sealed class WithdrawalEvent {
    data class ShowError(val error: Throwable) : WithdrawalEvent()

    data class ConfirmWithdrawal(val info: WithdrawalInfo) : WithdrawalEvent()

    data class ConfirmCancellation(val requestId: Long) : WithdrawalEvent()

    data class ShowResultDialog(val title: String, val message: String) : WithdrawalEvent()

    data class ShowCancellationError(val error: Throwable) : WithdrawalEvent()

    /** The text is [messageRes] when set, else [message]. */
    data class ShowMessage(
        val message: String? = null,
        @StringRes val messageRes: Int? = null,
    ) : WithdrawalEvent()
}
