/*
 * When the current brand is the one brand tested here, reads the tracker, amount, request id and
 * selected payment details from the view model, then starts DepositTrackingLambda with
 * launchSafely on GlobalScope.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import app.betting.Brand
import concurrency.launchSafely
import kotlinx.coroutines.GlobalScope
import deposit.DepositTrackingLambda
import app.ui2.requireValue

class BetssonDepositLambda(private val viewModel: DepositViewModel) {
    suspend fun invokeSuspend() {
        if (Brand.currentBrand() == Brand.Betsson) {
            val tracking = viewModel.depositTracker
            val amount = viewModel.depositAmount.requireValue().requireAmount()
            val id = viewModel.depositRequestId
            // The !! throws a NullPointerException when no payment details are selected.
            val method = viewModel.findSelectedPaymentDetails()!!

            GlobalScope.launchSafely(block = DepositTrackingLambda(tracking, method, amount, id, null))
        }
        return
    }
}
