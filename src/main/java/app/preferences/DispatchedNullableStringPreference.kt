package app.preferences

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import app.store.CacheWithDispatcher

/**
 * A dispatcher-bound cache of nullable strings, the same shape as DispatchedStringPreference.
 */
abstract class DispatchedNullableStringPreference(dispatcher: CoroutineDispatcher2) :
    CacheWithDispatcher<String?>(dispatcher)
