package app.events

import app.livedata.SingleLiveEvent

/** Sends one signal on an event that carries no value, as the top-level [emit] does. */
object EventEmitter {
    fun emit(event: SingleLiveEvent<Unit>) = event.call(Unit)
}
