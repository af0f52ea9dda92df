/*
 * Hands every error it receives directly to the view model's postError.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

class DepositFailureHandler(private val viewModel: DepositViewModel) {
    suspend operator fun invoke(error: Throwable) {
        viewModel.postError(error)
    }
}
