/*
 * Specializes the dispatcher-based cache to a non-null AuthKeyWithToken, which the auth token
 * store extends.
 */
package app.preferences

import kotlinx.coroutines.CoroutineDispatcher
import app.store.CacheWithDispatcher
import auth.AuthKeyWithToken

internal abstract class AuthSessionStoreBase(dispatcher: CoroutineDispatcher) :
    CacheWithDispatcher<AuthKeyWithToken>(dispatcher)
