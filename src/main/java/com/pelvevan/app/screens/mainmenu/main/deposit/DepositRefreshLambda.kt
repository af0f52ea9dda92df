/*
 * Queues DepositEvent.Refresh on the view model's event channel, suspending while it is full.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

class DepositRefreshLambda(private val viewModel: DepositViewModel) {
    suspend fun invokeSuspend() {
        viewModel.eventChannel.send(DepositEvent.Refresh)
    }
}
