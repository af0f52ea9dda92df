package app.event

import app.coroutines.CoroutineBuilders
import app.coroutines2.AppDispatchers
import app.state.Subscriber

class UnsubscribeJob(
    private val store: ActionHandler,
    private val listener: Subscriber,
) {
    /**
     * Suspends until the removal has run on that dispatcher, so callers resume only afterwards.
     */
    suspend fun unsubscribe() {
        // The listener set is only touched on the dispatcher it belongs to.
        CoroutineBuilders.withContext(AppDispatchers.dispatcher) {
            store.listeners.remove(listener)
        }
    }
}
