/*
 * Chooses by kind between a DokobitPinViewModel for kind 0 and an AccountRepository for any other
 * kind. The view model takes its FlowMode from the first caller parameter and three collaborators
 * from the scope. The repository needs only the scope's AccountApi.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.RegistrationConfig
import app.api2.AccountApi
import app.repository.AccountRepository
import app.usecase.AuthRepoProvider
import com.pelvevan.app.screens.auth.multiselect.login.DokobitPinViewModel
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.domain.models.auth.RegisterDataBundle

class FlowStepViewModelFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$viewModel`: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            // Only index 0 is read, so the caller must pass a FlowMode first; any further
            // parameters are ignored, and the else branch reads none.
            val flowMode: FlowMode = params.elementAt(0, FlowMode::class)
            // The AuthRepoProvider fills dokobitReceivePinUseCase, and the RegistrationConfig
            // fills personalDetailsConfig.
            val authRepoHolder: AuthRepoProvider = `$this$viewModel`.get(AuthRepoProvider::class, null, null)
            val registrationConfig: RegistrationConfig = `$this$viewModel`.get(RegistrationConfig::class, null, null)
            val registerDataBundle: RegisterDataBundle = `$this$viewModel`.get(RegisterDataBundle::class, null, null)
            DokobitPinViewModel(
                mode = flowMode,
                dokobitReceivePinUseCase = authRepoHolder,
                personalDetailsConfig = registrationConfig,
                registerDataBundle = registerDataBundle,
            )
        }

        else -> AccountRepository(
            accountApi = `$this$viewModel`.get(AccountApi::class, null, null),
        )
    }
}
