// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package app.events

import model.ResourceState

/** The SDK's conversation client: it reports its events to subscribers and holds its state. */
interface ConversationKit {
    fun subscribe(subscriber: Subscriber)

    fun unsubscribe(subscriber: Subscriber)

    /** The current conversation state; Loading carries why none is loaded. */
    suspend fun state(): ResourceState<Any?>
}
