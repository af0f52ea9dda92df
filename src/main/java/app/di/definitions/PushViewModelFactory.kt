/*
 * Kind 0 builds a NotificationClickViewModel from three scope lookups, and any other kind builds
 * an AuthApiUseCase over the scope's AuthApi. The caller's parameters are never read.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.navigation2.NavigationEventChannel
import app.notification.PushRegistry
import app.state.StateSource
import app.usecase.AuthApiUseCase
import com.pelvevan.app.screens.push.NotificationClickViewModel

class PushViewModelFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Any kind other than 0, for example 1, takes the else branch.
     */
    override fun invoke(`$this$viewModel`: Scope, `it`: ParametersHolder): Any = when (kind) {
        0 -> {
            // These values are matched by name, not by position: PushRegistry feeds
            // notificationClickUseCase, StateSource feeds appStateProvider and
            // NavigationEventChannel feeds deepLinkProvider.
            val pushRegistry: PushRegistry = `$this$viewModel`.get(PushRegistry::class, null, null)
            val stateSource: StateSource = `$this$viewModel`.get(StateSource::class, null, null)
            val navigationEventChannel: NavigationEventChannel =
                `$this$viewModel`.get(NavigationEventChannel::class, null, null)
            NotificationClickViewModel(
                notificationClickUseCase = pushRegistry,
                appStateProvider = stateSource,
                deepLinkProvider = navigationEventChannel,
            )
        }

        else -> {
            val authApi: AuthApi = `$this$viewModel`.get(AuthApi::class, null, null)
            AuthApiUseCase(authApi = authApi)
        }
    }
}
