package app.api

import app.casino.favorites.NonNullFlow

public interface EventStreamApi {
    public suspend fun collectEvents()

    public suspend fun readEventLog(): List<Long>

    public suspend fun streamEventsSince(lastSeenId: Long)

    public suspend fun postEvent()

    /**
     * Unlike the other members here, observeEvents does not suspend and can be called outside a
     * coroutine.
     */
    public fun observeEvents(streamId: Long): NonNullFlow

    public suspend fun deleteEventsBefore(latestEventId: Long)
}
