/*
 * A base cache for a single ZonedDateTime, built on the given coroutine dispatcher.
 */
package app.casino.cache

import app.store.CacheWithDispatcher
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher

abstract class TimestampCache(dispatcher: CoroutineDispatcher) : CacheWithDispatcher<ZonedDateTime>(dispatcher)
