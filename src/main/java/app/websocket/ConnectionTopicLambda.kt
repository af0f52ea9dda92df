/*
 * Returns the manager's flow for the cache cleared topic each time it is invoked.
 */
package app.websocket

internal class ConnectionTopicLambda(
    private val manager: WebSocketTopicManager
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        return manager.collectTopic(EventTopic.CacheEvent.CacheCleared)
    }
}
