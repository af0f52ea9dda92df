/*
 * Turns CasinoLauncher signals into one-shot LobbyEffect values for the lobby screen. At
 * construction it starts collecting CasinoLauncher's event channel into handleCasinoEvent and
 * installs the lobbyListener that CasinoLauncher calls to run the VelveTec gate. The gate reads
 * the user's status and the current location state, and polls attempts only when the user is
 * validator-verified and the state is not Failure. Both paths write to the same effects stream, so
 * observers see redirects and dismissals in one place.
 */
package com.pelvevan.app.screens.lobby

import androidx.lifecycle.viewModelScope
import app.account2.isValidatorVerified
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.livedata.SingleLiveEvent
import app.model.CachePolicy
import app.session3.LoadDataPolicyUseCase
import auth.AuthDestination
import app.casino.launcher.CasinoLauncher
import velvetec.attempt.AttemptPollCoroutine
import velvetec.attempt.AttemptPollOwner
import velvetec.attempt.AttemptStore
import velvetec.attempt.LocationCheckStarter
import lanvelin.VelveTecState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

class LobbyViewModel (
    private val getVelveTecLocationStatusUseCase: LocationCheckStarter,
    private val restartVelveTecChecksAndGetValidationResultUseCase: AttemptPollOwner,
    private val isLastVelveTecCheckAttemptUseCase: AttemptStore,
    private val getUserStatusUseCase: LoadDataPolicyUseCase,
): BaseViewModel() {

    /**
     * Set with value by handleCasinoEvent and with postValue by the suspending gate.
     */
    val effects = SingleLiveEvent<LobbyEffect>()

    init {
        // receiveAsFlow hands each channel element to a single collector, and collection lasts as
        // long as the view model.
        collectWithCallbacks(CasinoLauncher.events.receiveAsFlow(), onEach = ::handleCasinoEvent)
        // CasinoLauncher receives the gate result as a Boolean; running in the view model's context means
        // the check is cancelled with viewModelScope.
        CasinoLauncher.lobbyListener = {
            withContext(viewModelScope.coroutineContext) { evaluateVelveTecGate() }
        }
    }

    private suspend fun evaluateVelveTecGate(): Boolean {
        // first() takes only the first emission, read from cache when possible and otherwise
        // fetched remotely.
        val status = getUserStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first()
        val authenticated = status.isValidatorVerified()
        // Reads the current location state as a snapshot without waiting for a change.
        val locationStatus = getVelveTecLocationStatusUseCase.velveTecLocationManager.getLocation().value
        val isVelveTecInProgress = locationStatus != VelveTecState.Failure && authenticated

        // The gate passes at once when the user is not validator-verified or the VelveTec state
        // is Failure.
        if (isVelveTecInProgress.not()) {
            return true
        }

        // Throws IllegalStateException when no attempt data is stored; currentAttempt 2 gives
        // false and 3 or more gives true.
        val isLastAttempt = checkNotNull(isLastVelveTecCheckAttemptUseCase.velveTecAttemptDataRepository.currentState()) {
            "geo comply attempt data missing"
        }.currentAttempt >= 3

        // coroutineScope gives the poll a scope tied to this call and returns only after its
        // children finish.
        val result = coroutineScope { AttemptPollCoroutine(restartVelveTecChecksAndGetValidationResultUseCase).poll(this) }

        // A failed poll before the last attempt posts DismissedEffect. On the last attempt nothing
        // is posted, and false is still returned to CasinoLauncher.
        if (result.not() && isLastAttempt.not()) {
            effects.postValue(LobbyEffect.DismissedEffect)
        }
        return result
    }

    private fun handleCasinoEvent(event: CasinoLauncher.CasinoEvent) {
        // This when is exhaustive, so every new CasinoEvent subtype needs an effect here.
        val effect = when (event) {
            is CasinoLauncher.CasinoEvent.RedirectToLogin -> LobbyEffect.Login(event.showSelection, event.authDestination)
            is CasinoLauncher.CasinoEvent.RedirectToPromotionDetails -> LobbyEffect.PromotionDetails(event.slug)
            CasinoLauncher.CasinoEvent.RedirectToRegistration -> LobbyEffect.RestartEffect
            CasinoLauncher.CasinoEvent.RedirectToSetUserLimitsInfo -> LobbyEffect.CloseEffect
            CasinoLauncher.CasinoEvent.RedirectToVelrimex -> LobbyEffect.NoOpEffect
        }

        // Every event, NoOpEffect included, replaces the current value.
        effects.value = effect
    }

    /**
     * One-shot instructions that the lobby screen handles.
     */
    sealed class LobbyEffect {
        object NoOpEffect: LobbyEffect()
        object DismissedEffect: LobbyEffect()
        data class Login(
            val showLoginSelection: Boolean,
            val authDestination: AuthDestination,
        ): LobbyEffect()
        data class PromotionDetails(val slug: String): LobbyEffect()
        object RestartEffect: LobbyEffect()
        object CloseEffect: LobbyEffect()
    }
}
