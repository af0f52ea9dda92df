/*
 * Specializes the dispatcher-based cache to a nullable list of RemoteLocale for the locales store.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher
import com.pelvevan.domain.models.content.RemoteLocale

abstract class RemoteLocalesStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<List<RemoteLocale>?>(dispatcher)
