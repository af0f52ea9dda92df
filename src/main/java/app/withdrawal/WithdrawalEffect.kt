/*
 * Closed set of one-off outcomes the withdrawal screen reacts to. Error variants carry the
 * Throwable, and HideDetailWithdrawalInfo carries nothing.
 */
package app.withdrawal

import com.pelvevan.app.R
import androidx.annotation.StringRes
import app.wallet.model.WithdrawalInfo

sealed interface WithdrawalEffect {
    data class ShowErrorView(val throwable: Throwable) : WithdrawalEffect
    data class ShowDetailWithdrawalInfo(val info: WithdrawalInfo) : WithdrawalEffect
    /**
     * Both ids default to the standard success resources, so it can be created with no arguments.
     */
    data class ShowWithdrawalSuccessView(
        val titleId: Int = R.string.wallet_withdraw_title_success,
        val descriptionId: Int = R.string.wallet_withdraw_description_success
    ) : WithdrawalEffect

    data class ShowWithdrawalErrorView(val throwable: Throwable) : WithdrawalEffect
    data class ShowWithdrawalInProgressView(val isFinal: Boolean) : WithdrawalEffect
    data object HideDetailWithdrawalInfo : WithdrawalEffect
    /**
     * Either literal text or a resource id may be supplied, and both default to null.
     */
    data class ShowAdditionalInfo(
        val description: String? = null,
        @StringRes val descriptionId: Int? = null
    ) : WithdrawalEffect

    data class ShowWithdrawalCancelConfirmation(val id: Long) : WithdrawalEffect
}
