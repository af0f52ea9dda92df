/*
 * Clears the pending login flag, then runs the view model's logout use case.
 */
package app.compose

import app.auth3.LogoutUseCase2
import com.pelvevan.app.screens.mainmenu.main.MainMenuViewModel

suspend fun MainMenuLoadingCoroutine(viewModel: MainMenuViewModel) {
    viewModel.itsmeLoginProvider.setLoginPending(false)
    viewModel.logoutUseCase()
}
