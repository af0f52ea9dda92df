/*
 * Base for dispatcher-bound stores of a nullable ResultHolder, given a dispatcher.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher
import auth.ResultHolder

abstract class DispatchedValuePreference(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<ResultHolder?>(dispatcher)
