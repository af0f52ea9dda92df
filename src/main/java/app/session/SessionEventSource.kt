package app.session

import kotlinx.coroutines.flow.SharedFlow

/** Publishes the session events that reach the app. */
interface SessionEventSource {
    fun getEvents(): SharedFlow<SessionEvent>
}
