/*
 * Fixes the cached type of CacheWithDispatcher to DynamicRegistrationData for dynamic registration
 * stores.
 */
package app.registration2

import app.store.CacheWithDispatcher
import kotlinx.coroutines.CoroutineDispatcher

abstract class DynamicRegistrationStoreBase(
    dispatcher: CoroutineDispatcher
) : CacheWithDispatcher<DynamicRegistrationData>(dispatcher)
