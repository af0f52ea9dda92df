/*
 * Listens for socket events and pushes each message whose action matches its topic into a shared
 * flow as a JSON string, reporting failures to Sentry.
 */
package app.websocket

import io.sentry.Sentry
import io.socket.emitter.Emitter
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject
import timber.log.Timber

// Forwards raw JSON messages whose "action" matches the topic
class TopicListener(
    private val topic: EventTopic<*>,
    private val sink: MutableSharedFlow<String>,
) : Emitter.Listener {
    override fun call(vararg os: Any?) {
        Timber.d("observe listener topic $topic received message ${os.firstOrNull()}")
        try {
            // A first argument that is missing or not a JSONObject fails the cast and lands in the
            // catch.
            val data = (os.firstOrNull() as JSONObject).toString()
            if ((os.firstOrNull() as JSONObject)["action"] == topic.action) {
                // tryEmit never suspends; if the flow cannot take the value, the message is
                // dropped.
                sink.tryEmit(data)
            }
        } catch (e: Exception) {
            // The whole argument list goes into the report, not only the first item.
            val response = os.joinToString()
            val msg = "exception = $e\n" +
                "response = $response"
            Sentry.captureMessage(msg)
        }
    }
}
