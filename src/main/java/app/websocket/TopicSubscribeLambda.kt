package app.websocket

/**
 * [TopicSubscribeLambda] returns the flow for a given [EventTopic]
 * from the [WebSocketTopicManager]'s topic flow provider.
 */
internal class TopicSubscribeLambda(
    private val manager: WebSocketTopicManager,
    private val topic: EventTopic<Any>
) : suspend () -> kotlinx.coroutines.flow.Flow<*> {
    /**
     * Each invocation calls collectTopic again; the result is not cached here.
     */
    override suspend fun invoke(): kotlinx.coroutines.flow.Flow<*> {
        return manager.collectTopic(topic)
    }
}
