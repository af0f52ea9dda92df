/*
 * Maps each pair of user status and auth status from a source flow to a StructureStatus and passes
 * it downstream. There is one output per input, in the same order. Each collect call collects the
 * source again.
 */
package app.usecase

import app.account2.StructureStatus
import app.account2.UserStatus
import app.account2.isValidatorVerified
import auth.AuthStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StructureStatusFlow(val source: Flow<Pair<UserStatus?, AuthStatus>>) : Flow<StructureStatus> {
    override suspend fun collect(collector: FlowCollector<StructureStatus>) {
        val downstream = collector
        source.collect(StructureStatusCollector<Any>(downstream))
    }

    class StructureStatusCollector<T>(
        val downstream: FlowCollector<StructureStatus>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The source's elements are pairs, so user status is read first and auth status
            // second.
            val (userStatus, authStatus) = value as Pair<UserStatus?, AuthStatus>

            val statusValue = when (authStatus) {
                // Unauthorized gives Guest whatever the user status is.
                AuthStatus.Unauthorized -> StructureStatus.Guest

                is AuthStatus.Authorized -> {
                    // A null user status counts as unverified, so an authorised user gets
                    // Unverified.
                    if (userStatus != null && userStatus.isValidatorVerified()) {
                        StructureStatus.Verified
                    } else {
                        StructureStatus.Unverified
                    }
                }
            }

            // This emit suspends until downstream takes the value, so the source waits too.
            downstream.emit(statusValue)
        }
    }
}
