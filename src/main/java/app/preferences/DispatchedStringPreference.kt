package app.preferences

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import app.store.CacheWithDispatcher

/**
 * Base for dispatcher-bound caches of nullable strings; the dispatcher goes to
 * CacheWithDispatcher.
 */
abstract class DispatchedStringPreference(dispatcher: CoroutineDispatcher2) :
    CacheWithDispatcher<String?>(dispatcher)
