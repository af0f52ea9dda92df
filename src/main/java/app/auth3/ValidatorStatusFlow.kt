/*
 * Turns a flow of nullable UserStatus into a flow of validatorStatus values by wrapping each
 * downstream collector in an adapter that forwards one value per emission.
 */
package app.auth3

import app.account2.UserStatus
import com.pelvevan.domain.models.user.UserValidatorStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidatorStatusFlow(
    private val source: Flow<UserStatus?>,
) : Flow<UserValidatorStatus?> {
    class ValidatorStatusCollector(
        private val collector: FlowCollector<UserValidatorStatus?>
    ) : FlowCollector<UserStatus?> {
        override suspend fun emit(value: UserStatus?) {
            // A null status is forwarded as null.
            collector.emit(value?.validatorStatus)
        }
    }

    override suspend fun collect(collector: FlowCollector<UserValidatorStatus?>) {
        source.collect(ValidatorStatusCollector(collector))
    }
}
