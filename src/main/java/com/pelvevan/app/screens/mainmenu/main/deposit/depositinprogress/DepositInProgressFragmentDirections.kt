package com.pelvevan.app.screens.mainmenu.main.deposit.depositinprogress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pelvevan.app.R

/** The deposit-in-progress screen's argument-free action (the web view's is its own class). */
class DepositInProgressFragmentDirections private constructor() {
    companion object {
        fun actionDepositInProgressToTransactionSummary(): NavDirections =
            ActionOnlyNavDirections(R.id.action_depositInProgressFragment_to_transactionSummaryFragment)
    }
}
