package passwordreset

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up block of [SetNewPasswordViewModel]: runs the auth validation use case, then
 * enables the login provider and refreshes the CanPlay status.
 */
class InitializeCoroutine(
    val viewModel: SetNewPasswordViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These steps run one after another. An exception in any step skips the ones after it.
        this.viewModel.validateAuthUseCase.resolveAuthStatus(false)
        this.viewModel.itsmeLoginProvider.setEnabled(true)
        this.viewModel.fetchCanPlayStatus()
    }
}
