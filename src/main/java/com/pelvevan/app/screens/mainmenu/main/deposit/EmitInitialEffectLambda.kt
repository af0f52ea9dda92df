/*
 * Sends a HidePaymentInfo effect on the view model's navigation channel.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

suspend fun emitInitialEffectLambda(viewModel: DepositViewModel) {
        viewModel.navigationChannel.send(
          element = DepositEffect.HidePaymentInfo
        )
    }
