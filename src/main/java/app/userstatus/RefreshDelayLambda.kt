/*
 * Supplies the refresh tick source, built by tickEvery with a 10000 ms period.
 */
package app.userstatus

import app.flow.tickEvery
import kotlinx.coroutines.flow.Flow

class RefreshDelayLambda: suspend () -> Flow<Unit> {

    override suspend fun invoke(): Flow<Unit> {
        return tickEvery(10000L)
    }
}
