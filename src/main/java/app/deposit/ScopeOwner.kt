package app.deposit

import app.stream.EventStream

/**
 * Implementers expose the stream that deposit events are published on.
 */
interface ScopeOwner {
    val scope: EventStream<DepositEventType>
}
