package app.analytics2

import kotlinx.coroutines.flow.Flow
import lanvelin.VelveTecAttemptData

/**
 * Exposes VelveTecAttemptData as a flow and as a nullable current snapshot.
 */
interface ProfileDataSource {
    
    suspend fun loadState()
    fun stateFlow(): Flow<VelveTecAttemptData>
    fun currentState(): VelveTecAttemptData?
    suspend fun refreshState()
}
