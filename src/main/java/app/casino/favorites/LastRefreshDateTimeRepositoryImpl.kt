package app.casino.favorites

import app.api.ScheduleApi
import app.casino.cache.TimestampCache
import java.time.ZonedDateTime

/**
 * Data repository for requesting a last refresh date and time
 */
class LastRefreshDateTimeRepositoryImpl(
    private val lastCacheRefreshDateTimeCache: TimestampCache
) : ScheduleApi {
    /**
     * Null when the cache holds no refresh time.
     */
    override suspend fun fetchCurrentSchedule(): ZonedDateTime? = lastCacheRefreshDateTimeCache.get()

    override suspend fun fetchScheduleFrom(threshold: ZonedDateTime) = lastCacheRefreshDateTimeCache.put(threshold)
}
