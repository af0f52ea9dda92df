/*
 * A base cache for a list of banners, built on the given coroutine dispatcher.
 */
package app.casino.cache

import app.casino.games.Banner
import app.store.CacheWithDispatcher
import kotlinx.coroutines.CoroutineDispatcher

abstract class ItemListCache(dispatcher: CoroutineDispatcher) : CacheWithDispatcher<List<Banner>>(dispatcher)
