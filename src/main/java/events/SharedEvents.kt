package events

import app.base.BaseViewModel
import app.events.EventEmitter
import app.livedata.SingleLiveEvent

class SharedEvents : BaseViewModel() {
    val mutableEvents = SingleLiveEvent<Unit>()
    /**
     * Same instance as mutableEvents; the declared type adds no write restriction.
     */
    val events: SingleLiveEvent<Unit> = mutableEvents
    val mutableActions = SingleLiveEvent<Unit>()
    val actions: SingleLiveEvent<Unit> = mutableActions

    /** The auth lock's primary button: [events] tells the screen to go on to the next step. */
    fun handleAuthLockSubmission() = EventEmitter.emit(mutableEvents)

    /** The auth lock's skip button: [actions] tells the screen to close. */
    fun handleAuthLockSkip() = EventEmitter.emit(mutableActions)
}
