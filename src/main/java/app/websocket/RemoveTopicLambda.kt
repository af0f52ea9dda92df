package app.websocket

/**
 * Removes the topic's flow from the manager and unbinds the topic.
 */
internal class RemoveTopicLambda(
    private val manager: WebSocketTopicManager,
    private val topic: EventTopic<*>
) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        // The flow entry is removed first, then the topic is unbound.
        manager.topicFlows.remove(topic)
        manager.unbindTopic(topic)
    }
}
