/*
 * Turns a flow of nullable UserStatus into a flow of canPlay values by wrapping each downstream
 * collector in an adapter that forwards one value per emission.
 */
package app.auth3

import app.account2.UserStatus
import com.pelvevan.domain.models.user.UserCanPlayStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CanPlayStatusFlow(
    private val source: Flow<UserStatus?>,
) : Flow<UserCanPlayStatus?> {
    class CanPlayStatusCollector(
        private val collector: FlowCollector<UserCanPlayStatus?>
    ) : FlowCollector<UserStatus?> {
        override suspend fun emit(value: UserStatus?) {
            // A null status is forwarded as null.
            collector.emit(value?.canPlay)
        }
    }

    override suspend fun collect(collector: FlowCollector<UserCanPlayStatus?>) {
        source.collect(CanPlayStatusCollector(collector))
    }
}
