package velvetec.locationcheck

import lanvelin.VelveTecAttemptData

/**
 * Collector that observes [VelveTecAttemptData] changes and updates
 * the retry button state LiveData accordingly.
 *
 */
class ObserveAttemptDataCollector(
    private val viewModel: VelveTecLocationCheckFailedViewModel
) : suspend (VelveTecAttemptData?) -> Unit {
    override suspend fun invoke(attemptData: VelveTecAttemptData?) {
        // Null data resets the state to null, restoring the plain label; otherwise only
        // currentAttempt is copied and the maximum stays at its default.
        viewModel.retryButtonState.value = attemptData?.let {
            VelveTecLocationCheckFailedViewModel.RetryButtonState(it.currentAttempt)
        }
    }
}
