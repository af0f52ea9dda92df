/*
 * Loads a sports configuration and republishes it on every emission of the observed authorization
 * state. onScreenShown first fetches a value into language, and only once that succeeds does it
 * start collecting the auth state; each emission calls loadConfig with that language and posts a
 * rebuilt config to configLiveData.
 */
package app.sports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.authstatus.UiStateProvider
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.config.AppConfigLoader
import app.domain.MainApi
import app.ixnelia.launchCollect
import app.model.TwainSportsConfig
import auth.AuthStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import timber.log.Timber

class SportsConfigViewModel(
    private val getTwainSportsConfigUseCase: AppConfigLoader,
    private val userRepository: MainApi,
    private val authStatusProvider: UiStateProvider,
) : BaseViewModel() {
    /**
     * Receives a rebuilt copy of each loaded config, whose language is the stored one whenever
     * that is non-null.
     */
    val configLiveData = MutableLiveData<TwainSportsConfig>()

    val authorizedLiveData = MutableLiveData(true)

    /**
     * Holds the config exactly as loadConfig returned it, assigned after configLiveData is set, so
     * its language can differ from the posted copy.
     */
    var config: TwainSportsConfig? = null
        private set
    /**
     * Set in onScreenShown before observeAuthStatus starts, because each load passes it with a
     * non-null assertion.
     */
    private var language: String? = null
    private var authJob: Job? = null


    override fun onScreenShown() {
        launchWithCallbacks(
            onError = ::postError,
            action = {
                language = userRepository.getAccessToken()
            },
            onSuccess = {
                observeAuthStatus()
            }
        )
    }

    private fun observeAuthStatus() {
        // Cancelling first keeps a single collector across repeated screen shows, so one auth
        // change triggers one config load.
        authJob?.cancel()
        authJob = viewModelScope.launchCollect(
            flow = {
                authStatusProvider.state
                    .map {
                        // Every state other than AuthStatus.Authorized maps to false.
                        it is AuthStatus.Authorized
                    }
            },
            catch = {
                postError(it)
            },
            success = { isUserAuthorized ->
                Timber.d(
                    "observeAuthStatus isUserAuthorized " + isUserAuthorized + " " + language
                )

                val configLoadResult = getTwainSportsConfigUseCase.loadConfig(language!!)
                // The loaded config keeps its own language only when none is known yet
                configLiveData.setValue(
                    TwainSportsConfig(
                        configLoadResult.apiUrl,
                        configLoadResult.clientUrl,
                        configLoadResult.wsUrl,
                        configLoadResult.partnerCode,
                        configLoadResult.partnerToken,
                        language ?: configLoadResult.language,
                        configLoadResult.oddsFormat,
                        configLoadResult.showBalance,
                        configLoadResult.showLogo,
                        configLoadResult.dateTimeFormat,
                        configLoadResult.timezone,
                        configLoadResult.externalLinks,
                        configLoadResult.internalLinks,
                    )
                )
                config = configLoadResult
            }
        )
    }

}
