package app.timing

import Oc.d0_2

interface TickSource {
    /**
     * TickSourceImpl passes wall-clock epoch milliseconds here on each tick.
     */
    val sink: d0_2<Long>

    // Отправляет текущее время в sink.
    fun tick()
}
