/*
 * Base for dispatcher-bound stores of a nullable string; subclasses supply the storage.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher

abstract class DispatchedNullableStringPreference(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<String?>(dispatcher)
