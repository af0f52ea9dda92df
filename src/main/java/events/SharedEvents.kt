package events

import app.base.BaseViewModel
import app.livedata.SingleLiveEvent

class SharedEvents : BaseViewModel() {
    val mutableEvents = SingleLiveEvent<Unit>()
    /**
     * Same instance as mutableEvents; the declared type adds no write restriction.
     */
    val events: SingleLiveEvent<Unit> = mutableEvents
    val mutableActions = SingleLiveEvent<Unit>()
    val actions: SingleLiveEvent<Unit> = mutableActions
}
