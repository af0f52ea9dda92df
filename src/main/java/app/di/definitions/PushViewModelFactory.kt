package app.di.definitions

import app.domain.AuthApi
import app.navigation2.NavigationEventChannel
import app.notifications.PushRegistry
import app.state.StateSource
import app.usecase.AuthApiUseCase
import com.pelvevan.app.screens.push.NotificationClickViewModel

/**
 * Kind 0 builds a NotificationClickViewModel from PushRegistry, StateSource and
 * NavigationEventChannel; any other kind builds an AuthApiUseCase.
 */
class PushViewModelFactory(
    @JvmField val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    /**
     * The second argument is never read, so neither branch takes positional params.
     */
    override fun invoke(`$this$viewModel`: ie.a_2, `it`: fe.a_2): Any = when (kind) {
        0 -> {
            val pushRegistry: PushRegistry = `$this$viewModel`.a(PushRegistry::class, null, null)
            val stateSource: StateSource = `$this$viewModel`.a(StateSource::class, null, null)
            val navigationEventChannel: NavigationEventChannel =
                `$this$viewModel`.a(NavigationEventChannel::class, null, null)
            NotificationClickViewModel(
                pushRegistry = pushRegistry,
                stateSource = stateSource,
                navigationEventChannel = navigationEventChannel,
            )
        }

        else -> {
            val authApi: AuthApi = `$this$viewModel`.a(AuthApi::class, null, null)
            AuthApiUseCase(authApi = authApi)
        }
    }
}
