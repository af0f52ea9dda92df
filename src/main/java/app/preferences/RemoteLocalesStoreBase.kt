package app.preferences

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import app.store.CacheWithDispatcher
import com.pelvevan.domain.models.content.RemoteLocale

/**
 * The element type is nullable, so an absent list can be reported as null.
 */
abstract class RemoteLocalesStoreBase(dispatcher: CoroutineDispatcher2) :
    CacheWithDispatcher<List<RemoteLocale>?>(dispatcher)
