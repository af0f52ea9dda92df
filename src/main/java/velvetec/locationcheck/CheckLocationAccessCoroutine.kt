package velvetec.locationcheck

import android.Manifest
import velvetec.attempt.AttemptPollCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Coroutine executed when the user taps "Try Again".
 * Checks location permission and service availability.
 * If both are available, it restarts the VelveTec checks and emits [VelveTecLocationCheckFailedViewModel.navigationEvents]
 * when validation succeeds or the last attempt has been reached.
 */
class CheckLocationAccessCoroutine(
    private val viewModel: VelveTecLocationCheckFailedViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Ensure location permission is granted
            if (!isLocationPermissionGrantedUseCase.permissionStatusProvider.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Returns before any restart, so no attempt is consumed and no navigation happens.
                permissionDeniedEvents.call(Unit)
                return
            }

            // Ensure location services are enabled
            if (!isLocationServiceEnabledUseCase.locationServiceStatusProvider.isLocationEnabled()) {
                serviceDisabledEvents.call(Unit)
                return
            }

            // Fetch the last VelveTec attempt
            val attemptData =
                isLastVelveTecCheckAttemptUseCase.velveTecAttemptDataRepository.currentState() ?: error("geo comply attempt data missing")
            // error() throws IllegalStateException when no attempt is stored. The count is read
            // before the restart, so at attempt 3 navigation follows even if validation fails.
            val hasReachedMaxAttempts = attemptData.currentAttempt >= 3

            // Restart the VelveTec checks and wait for the validation result
            val attemptSuccess = coroutineScope { AttemptPollCoroutine(restartVelveTecChecksAndGetValidationResultUseCase).poll(this) }

            // If attempt succeeded or max attempts reached, continue flow
            if (attemptSuccess || hasReachedMaxAttempts) {
                // If neither holds, nothing is emitted and the sheet stays open for another try.
                navigationEvents.call(Unit)
            }
        }
    }
}
