package network

import Oc.d0_2
import app.flow.createEventFlow
import okhttp3.OkHttpClient
import session.SessionEvent
import session.SessionEventSource
import session.UnauthorizedNotifier

internal class ApiClient(private val client: OkHttpClient) : SessionEventSource, UnauthorizedNotifier {

    private val events = createEventFlow<SessionEvent>()
    override fun getEvents(): d0_2<SessionEvent> = events

    override fun handleEvent(type: SessionEvent) {
        // Every event except LOGOUT cancels all queued and running calls on this client's
        // dispatcher.
        when(type) {
            SessionEvent.LOGOUT -> {
                // Pending calls are kept on logout
            }
            else -> client.dispatcher.cancelAll()
        }

        // Emitted after any cancellation.
        events.b(type)
    }

}
