package app.events

import app.livedata.SingleLiveEvent

/** Sends one signal on an event that carries no value (the delete-account success). */
fun emit(event: SingleLiveEvent<Unit>) = event.call(Unit)
