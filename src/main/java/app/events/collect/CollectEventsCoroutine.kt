/*
 * Turns ConversationKit's subscriber callbacks into a cold Flow of StateModels. Each collection
 * subscribes its own forwarder, which pushes events into the flow's channel. The forwarder is
 * unsubscribed when collection ends or is cancelled.
 */
package app.events.collect

import app.events.ConversationKit
import model.StateModels
import app.events.Subscriber
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CollectEventsCoroutine(private val eventSource: ConversationKit) {

    fun collectEvents(): Flow<StateModels> {
        return callbackFlow {
            val clbk = EventForwarder(this)
            eventSource.subscribe(clbk)
            awaitClose {
                eventSource.unsubscribe(clbk)
            }
        }
    }

    class EventForwarder(private val producerScope: ProducerScope<StateModels>) : Subscriber {
        override fun onEvent(it: StateModels) {
            // trySend never suspends the callback; if the channel is full or closed, the event is
            // dropped.
            producerScope.trySend(it)
        }
    }
}
