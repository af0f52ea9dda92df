/*
 * Acts on the stored attempt state, which must exist or the !! throws.
 */
package velvetec.location

class PendingCheckRunner(
    private val owner: VelveTecLocationManagerImpl,
) {
    suspend fun run() {
        val attemptData = owner.attemptRepository.currentState()!!
        // For example, attempt 2 refreshes the state, while attempt 3 logs out and skips
        // refreshState.
        if (attemptData.currentAttempt >= 3) {
            owner.logoutUseCase.logout()
            return
        }
        owner.attemptRepository.refreshState()
    }
}
