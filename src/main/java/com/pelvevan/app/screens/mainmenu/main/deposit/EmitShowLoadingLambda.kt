/*
 * Sends ShowDepositInProgress with loading set to true on the navigation channel.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

suspend fun emitShowLoadingLambda(viewModel: DepositViewModel) {
        viewModel.navigationChannel.send(
          element = DepositEffect.ShowDepositInProgress(loading = true),
        )
    }
