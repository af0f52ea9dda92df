/*
 * Publishes the current System.currentTimeMillis value into a shared event flow each time tick is
 * called.
 */
package app.timing

import kotlinx.coroutines.flow.MutableSharedFlow

import app.flow.createEventFlow

class TickSourceImpl : TickSource {

    @Suppress("UNCHECKED_CAST")
    override val sink = createEventFlow() as MutableSharedFlow<Long>

    override fun tick() {
        sink.tryEmit(System.currentTimeMillis())
    }
}
