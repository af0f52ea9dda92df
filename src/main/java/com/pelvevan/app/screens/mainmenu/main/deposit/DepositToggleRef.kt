/*
 * Passes the boolean unchanged to the view model's setLoading.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

class DepositToggleRef(private val viewModel: DepositViewModel) {
    suspend operator fun invoke(toggle: Boolean) {
        viewModel.setLoading(toggle)
    }
}
