/*
 * Uses the same nullable String type as DispatchedNullableStringPreference, under a different
 * name.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

abstract class DispatchedStringPreference(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<String?>(dispatcher)
