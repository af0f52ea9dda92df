package app.websocket

import timber.log.Timber

/**
 * Forwards each message received for a topic into the topic's shared flow.
 */
internal class BindTopicFlowCollector(
    private val topic: EventTopic<*>,
    private val sharedFlow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        Timber.d("bindTopicFlow topic $topic received message $p1")
        // Messages are forwarded unchanged, including null, in the order they arrive.
        sharedFlow.emit(p1)
    }
}
