package app.timing

import kotlinx.coroutines.flow.MutableSharedFlow

interface TickSource {
    /**
     * TickSourceImpl passes wall-clock epoch milliseconds here on each tick.
     */
    val sink: MutableSharedFlow<Long>

    // Отправляет текущее время в sink.
    fun tick()
}
