package app.casino.favorites

import app.casino.cache.TimestampCache
import java.time.ZonedDateTime

/**
 * Data repository for requesting a last refresh date and time
 */
class LastRefreshDateTimeRepositoryImpl(
    private val lastCacheRefreshDateTimeCache: TimestampCache
) : LastRefreshDateTimeRepository {
    /**
     * Null when the cache holds no refresh time.
     */
    override suspend fun fetchCurrentRequestTime(): ZonedDateTime? = lastCacheRefreshDateTimeCache.get()

    override suspend fun setRequestTimeAs(timestamp: ZonedDateTime) = lastCacheRefreshDateTimeCache.put(timestamp)
}
