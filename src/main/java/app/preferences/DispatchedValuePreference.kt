package app.preferences

import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcher2
import app.store.CacheWithDispatcher
import auth.ResultHolder

/**
 * Base for dispatcher-bound caches holding a nullable ResultHolder.
 */
abstract class DispatchedValuePreference(dispatcher: CoroutineDispatcher2) :
    CacheWithDispatcher<ResultHolder?>(dispatcher)
