/*
 * Contract for a per-topic flow of nullable messages, plus a reset.
 */
package app.websocket

interface TopicFlowProvider {
    fun <T : Any> collectTopic(topic: EventTopic<T>): kotlinx.coroutines.flow.Flow<T?>
    fun reset()
}
