/*
 * Runs the delete-account view model's logout use case as a single suspending call.
 */
package screens

import com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.DeleteAccountViewModel
import app.auth3.LogoutUseCase2

class LoadCoroutine(
    private val viewModel: DeleteAccountViewModel
) {
    suspend fun load() {
        viewModel.logoutUseCase()
    }
}
