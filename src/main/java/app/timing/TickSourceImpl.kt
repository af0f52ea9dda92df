package app.timing

import app.flow.createEventFlow

class TickSourceImpl : TickSource {

    override val sink = createEventFlow<Long>()

    override fun tick() {
        // Wall-clock time, so values can go backwards if the system clock is changed.
        sink.b(System.currentTimeMillis())
    }
}
