package app.renbevia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.auth.status.AuthUseCases
import app.auth.status.LanguageCollectingFlow
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.util.async.Async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KProperty0

/**
 * The RenbeVia page's view model: each user status (a login, a logout) asks for the page url again
 * and publishes it as the config.
 */
class RenbeViaViewModel(
    authUseCases: AuthUseCases,
) : BaseViewModel() {

    private val state = MutableStateFlow(RenbeViaState())

    val configState: StateFlow<RenbeViaState> get() = state

    init {
        collectWithCallbacks(
            LanguageCollectingFlow(authUseCases.observeUserStatusUseCase.userRepository.requestQueue, authUseCases),
            onError = ::postError,
        ) { config ->
            if (config != null) state.value = RenbeViaState(Async.Success(config))
        }
    }

    /** The state that [property] holds, for a composable to follow. */
    @Composable
    fun <T> observe(property: KProperty0<StateFlow<T>>): State<T> = property.get().collectAsState()
}
