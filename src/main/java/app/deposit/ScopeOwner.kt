package app.deposit

import kotlinx.coroutines.flow.SharedFlow as EventStream

/**
 * Implementers expose the stream that deposit events are published on.
 */
interface ScopeOwner {
    val scope: EventStream<DepositEventType>
}
