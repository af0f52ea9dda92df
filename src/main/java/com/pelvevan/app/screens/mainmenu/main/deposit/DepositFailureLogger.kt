/*
 * Forwards each error as-is to the view model's postError.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

class DepositFailureLogger(private val viewModel: DepositViewModel) {
    suspend operator fun invoke(error: Throwable) {
        viewModel.postError(error)
    }
}
