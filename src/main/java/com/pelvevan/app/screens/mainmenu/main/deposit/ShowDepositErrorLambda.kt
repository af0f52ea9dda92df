/*
 * Sends a ShowDepositError effect on the view model's navigation channel, carrying the generic
 * deposit error title and message string resources.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import com.pelvevan.app.R

suspend fun showDepositErrorLambda(viewModel: DepositViewModel) {
        viewModel.navigationChannel.send(
          element = DepositEffect.ShowDepositError(
            titleStringResource = R.string.deposit_result_error_title,
            messageStringResource = R.string.deposit_result_error_msg,
          ),
        )
    }
