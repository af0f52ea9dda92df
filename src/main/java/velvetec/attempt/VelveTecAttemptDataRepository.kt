package velvetec.attempt

import app.analytics2.ProfileDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import lanvelin.VelveTecAttemptData

/**
 * Counts the failed VelveTec location checks of the session: refreshState counts one more,
 * loadState (run on logout) starts the count again from zero.
 */
class VelveTecAttemptDataRepository : ProfileDataSource {

    private val attempts = MutableStateFlow(VelveTecAttemptData(0))

    override suspend fun loadState() {
        attempts.value = VelveTecAttemptData(0)
    }

    override fun stateFlow(): Flow<VelveTecAttemptData> = attempts

    override fun currentState(): VelveTecAttemptData = attempts.value

    override suspend fun refreshState() {
        attempts.value = attempts.value.copy(currentAttempt = attempts.value.currentAttempt + 1)
    }
}
