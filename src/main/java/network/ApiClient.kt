/*
 * Publishes session events to a shared flow and, for every event except LOGOUT, first cancels all
 * queued and running calls on the OkHttp dispatcher.
 */
package network

import app.flow.createEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import app.session.SessionEvent
import app.session.SessionEventSource
import app.session.UnauthorizedNotifier

internal class ApiClient(private val client: OkHttpClient) : SessionEventSource, UnauthorizedNotifier {

    @Suppress("UNCHECKED_CAST")
    private val events = createEventFlow() as MutableSharedFlow<SessionEvent>
    override fun getEvents(): MutableSharedFlow<SessionEvent> = events

    override fun send(type: SessionEvent) {
        when(type) {
            SessionEvent.LOGOUT -> {
                // Pending calls are kept on logout
            }
            else -> client.dispatcher.cancelAll()
        }

        // This emit does not suspend, and its boolean result is ignored, so an event the flow
        // cannot accept at once is lost.
        events.tryEmit(type)
    }

}
