package app.preferences

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import app.store.CacheWithDispatcher

/**
 * Boolean flags keyed by Long. The map itself is nullable.
 */
internal abstract class LimitsShownStoreBase(dispatcher: CoroutineDispatcher2) :
    CacheWithDispatcher<Map<Long, Boolean>?>(dispatcher)
