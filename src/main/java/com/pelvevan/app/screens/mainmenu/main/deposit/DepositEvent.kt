package com.pelvevan.app.screens.mainmenu.main.deposit

import app.deposit.model.RedirectParams
import com.pelvevan.app.R

/**
 * What the deposit screen shows of a deposit's outcome: DepositViewModel sends these on its
 * eventChannel, and DepositRefreshLambda sends Refresh.
 */
sealed interface DepositEvent {
    data object Refresh : DepositEvent
    data object Success : DepositEvent
    data object Pending : DepositEvent
    data object PendingWithInfo : DepositEvent

    data class Failure(
        val titleId: Int = R.string.deposit_status_error_title,
        val subtitleId: Int = R.string.deposit_status_error_subtitle,
        val throwable: Throwable? = null,
    ) : DepositEvent

    data class QrCodeRedirect(
        val redirectParams: RedirectParams,
        val title: String,
        val message: String,
    ) : DepositEvent
}
