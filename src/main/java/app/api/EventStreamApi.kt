package app.api

import app.cache.refresh.RefreshCacheLambda
import app.casino.favorites.NonNullFlow
import java.io.Serializable

public interface EventStreamApi {
    public suspend fun collectEvents(): Any

    public suspend fun readEventLog(): Serializable

    public suspend fun streamEventsSince(lastSeenId: Long): Any

    /**
     * Unlike the other members here, postEvent and observeEvents do not suspend and can be called
     * outside a coroutine.
     */
    public fun postEvent(block: RefreshCacheLambda): Any

    public fun observeEvents(streamId: Long): NonNullFlow

    public suspend fun deleteEventsBefore(latestEventId: Long): Any
}
