/*
 * Marks a deposit as pending and waits the given milliseconds. It then emits
 * ShowDepositStatusUnknown only if nothing cleared isPendingDeposit during the wait.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import kotlinx.coroutines.delay

suspend fun delayedDepositRetryLambda(viewModel: DepositViewModel, it: Long) {
        viewModel.isPendingDeposit = true
        delay(timeMillis = it)
        if (viewModel.isPendingDeposit) {
            viewModel.navigationChannel.send(
              element = DepositEffect.ShowDepositStatusUnknown,
            )
        }
    }
