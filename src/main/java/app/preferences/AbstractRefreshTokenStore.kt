/*
 * Specialises ResourceCache for RefreshToken values and, unlike the CacheWithDispatcher stores,
 * takes no dispatcher.
 */
package app.preferences

import auth.RefreshToken
import app.store.ResourceCache

abstract class AbstractRefreshTokenStore : ResourceCache<RefreshToken>()
