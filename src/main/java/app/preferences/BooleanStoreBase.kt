package app.preferences

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import app.store.CacheWithDispatcher

/**
 * The cached value is a non-null Boolean, so storeRemote never receives null.
 */
internal abstract class BooleanStoreBase(dispatcher: CoroutineDispatcher2) :
    CacheWithDispatcher<Boolean>(dispatcher)
