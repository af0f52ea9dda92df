package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

/**
 * Caches a Boolean status (true while reality checks run); the dispatcher provider goes straight to
 * the base class.
 */
abstract class AbstractRealityCheckStatusStore(
    dispatcherProvider: CoroutineDispatcher,
) : CacheWithDispatcher<Boolean>(dispatcherProvider) {
    suspend fun setPaused(paused: Boolean) = put(!paused)
}
