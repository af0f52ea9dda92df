package app.websocket

/**
 * Observes the registration step changed topic.
 */
internal class PrimaryTopicSubscribeLambda(
    private val manager: WebSocketTopicManager
) : suspend () -> Any {
    /**
     * A new observation starts on every invocation, and nothing is reused here.
     */
    override suspend fun invoke(): Any {
        return manager.collectTopic(EventTopic.UserEvent.RegistrationStepChanged)
    }
}
