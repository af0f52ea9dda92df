/*
 * Sends a HideQrRedirect effect on the view model's navigation channel.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

suspend fun emitDismissEffectLambda(viewModel: DepositViewModel) {
        viewModel.navigationChannel.send(
          element = DepositEffect.HideQrRedirect
        )
    }
