/*
 * Dispatcher-based cache of a nullable string map, plus two abstract properties that each
 * implementation stores itself.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

abstract class TranslationsStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<Map<String,String>?>(dispatcher) {
    abstract var lastRequestTime: Long
    abstract var previousIso: String
}
