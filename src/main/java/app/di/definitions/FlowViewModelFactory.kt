/*
 * Kind 0 returns a SmartIdViewModel built from the first caller parameter plus the scope's
 * AuthRepoProvider and RegistrationConfig. Any other kind returns an AuthSheetStateHolder over
 * MainApi and a DrawerState, which is imported here under the alias Cache2.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.account3.RegistrationConfig
import app.drawer.DrawerState as Cache2
import app.domain.MainApi
import app.session3.AuthSheetStateHolder
import app.usecase.AuthRepoProvider
import com.pelvevan.app.screens.auth.multiselect.login.FlowMode
import com.pelvevan.app.screens.auth.multiselect.login.SmartIdViewModel

class FlowViewModelFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(`$this$viewModel`: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> {
            // FlowMode must be the first caller parameter; the else branch reads no parameters at
            // all.
            val flowMode: FlowMode = params.elementAt(0, FlowMode::class)
            val authRepoHolder: AuthRepoProvider = `$this$viewModel`.get(AuthRepoProvider::class, null, null)
            val registrationConfig: RegistrationConfig = `$this$viewModel`.get(RegistrationConfig::class, null, null)
            SmartIdViewModel(
                mode = flowMode,
                dokobitReceivePinUseCase = authRepoHolder,
                personalDetailsConfig = registrationConfig,
            )
        }

        else -> {
            // Both lookups pass no qualifier, so each takes the scope's unqualified MainApi or
            // DrawerState definition; MainApi fills the userRepository slot.
            val mainApi: MainApi = `$this$viewModel`.get(MainApi::class, null, null)
            // This Cache2 value goes to the authBottomSheetStateProvider parameter of AuthSheetStateHolder.
            val userRepositoryLink: Cache2 = `$this$viewModel`.get(Cache2::class, null, null)
            AuthSheetStateHolder(
                userRepository = mainApi,
                authBottomSheetStateProvider = userRepositoryLink,
            )
        }
    }
}
