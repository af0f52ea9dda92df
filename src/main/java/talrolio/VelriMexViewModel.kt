/*
 * Loads the VelriMex config for a screen. At start it reads a value from the user repository into
 * language, then collects the config flow. Errors are posted through the base class, and each
 * config is published with that language substituted when present. The raw config is kept in
 * config, the adjusted one goes to configLiveData, and UiState events go out through uiStates.
 */
package talrolio

import androidx.lifecycle.MutableLiveData
import app.auth3.LogoutUseCase2 as LogoutUseCase
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.base.launchWithCallbacks
import app.auth.session.AuthSessionDeps as GetVelriMexConfigUseCase
import app.coroutines.cancelIfActive
import app.livedata.SingleLiveEvent
import app.model.VelriMexConfig
import app.domain.MainApi as UserRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class VelriMexViewModel(
    getVelriMexConfigUseCase: GetVelriMexConfigUseCase,
    logoutUseCase: LogoutUseCase,
    private val userRepository: UserRepository,
) :
    BaseViewModel() {

    /**
     * Holds the latest config as emitted, without the language override that configLiveData
     * receives.
     */
    var config: VelriMexConfig? = null
        private set
    private var configJob: Job? = null
    private var language: String? = null

    val uiStates = SingleLiveEvent<UiState>()

    val configLiveData = MutableLiveData<VelriMexConfig>()

    val isLoading24 = MutableLiveData(true)

    init {
        // Stores the repository's access token as language, which each later config emission
        // reads.
        launchWithCallbacks(action = {
                                language = userRepository.getAccessToken()
                            })
        configJob?.cancelIfActive()
        configJob = collectWithCallbacks(
            flow = getVelriMexConfigUseCase(),
            onError = {
                postError(throwable = it)
            },
            onEach = { newConfig ->
                // A language loaded from the user repository overrides the config's default
                configLiveData.setValue(newConfig.copy(language = language ?: newConfig.language))
                config = newConfig
            },
        )
    }

    companion object {
        private val START_VALUE = 0
        private val TIME_DELAY = TimeUnit.MINUTES.toMillis(1)
    }

    sealed class UiState {

        data object Reset : UiState()

        data object Dismissed : UiState()

        /**
         * showClose defaults to true unless the caller passes false.
         */
        data class EventStatistics(
            val url: String,
            val showClose: Boolean = true,
        ) : UiState()
    }


}
