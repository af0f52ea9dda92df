package velvetec.locationcheck

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import app.livedata.SingleLiveEvent
import app.location.permission.LocationServiceStatusHolder
import app.location.permission.PermissionStatusHolder
import velvetec.attempt.AttemptPollOwner
import velvetec.attempt.AttemptSaver
import velvetec.attempt.AttemptStore

/**
 * ViewModel responsible for handling the logic of the VelveTec Location Check Failed bottom sheet.
 * It observes and performs operations related to:
 *  - Checking location permission and location service status
 *  - Managing VelveTec attempt data and retry triggers
 *  - Emitting events based on the result of location checks
 *
 */
class VelveTecLocationCheckFailedViewModel(
    val isLocationPermissionGrantedUseCase: PermissionStatusHolder,
    val isLocationServiceEnabledUseCase: LocationServiceStatusHolder,
    val restartVelveTecChecksAndGetValidationResultUseCase: AttemptPollOwner,
    observeVelveTecAttemptDataUseCase: AttemptSaver,
    val isLastVelveTecCheckAttemptUseCase: AttemptStore
) : BaseViewModel() {

    /**
     * Payload-free one-shot signals, each handled by the sheet in observeViewModel.
     */
    val navigationEvents = SingleLiveEvent<Unit>()
    val serviceDisabledEvents = SingleLiveEvent<Unit>()
    val permissionDeniedEvents = SingleLiveEvent<Unit>()
    val restartEvents = SingleLiveEvent<Unit>()
    /**
     * Starts null, meaning no attempt data; the sheet then shows the plain label.
     */
    val retryButtonState = MutableLiveData<RetryButtonState?>(null)

    init {
        // Collect attempt data to determine retry button state
        val collector = ObserveAttemptDataCollector(this)
        // Collection starts while the view model is built, before the sheet observes
        // retryButtonState. The use case is not kept as a property, since only this block needs
        // it.
        val flow = observeVelveTecAttemptDataUseCase.velveTecAttemptDataRepository.stateFlow()
        collectWithCallbacks(
            flow,
            onEach = collector
        )
    }

    /**
     * Data class to represent the retry button's current attempt number out of the maximum.
     */
    data class RetryButtonState(
        val currentAttemptNumber: Int,
        val maxAttemptsNumber: Int = 3
    )
}
