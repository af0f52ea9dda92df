package app.api

import app.account2.AgeCategory
import app.casino.games.Filters
import app.home.FavoriteGamesContinuation
import app.home.FetchCategoriesContinuation
import app.home.GameDetailsContinuation
import app.home2.AgeFilterQuery
import java.io.Serializable

public interface SessionApi {
    /**
     * marketType is nullable; the other arguments are required.
     */
    public suspend fun openSession(
        accountIdentifier: String,
        registerDevice: Boolean,
        timestampMillis: Long,
        marketType: AgeCategory?
    ): Any

    public suspend fun getSessionCount(
        accountIdentifier: Long,
        customerId: Int
    ): Serializable

    /**
     * updateSession, clearSessions, refreshSession and restoreSessions do not suspend; the rest
     * must be called from a coroutine.
     */
    public fun updateSession(
        accountIdentifier: Long,
        handler: FetchCategoriesContinuation
    ): Any

    /**
     * pin is the only nullable argument; the others must be supplied.
     */
    public suspend fun createSession(
        id: Long,
        username: String,
        deviceId: String,
        verified: Boolean,
        pin: String?
    ): Any

    public suspend fun closeSession(sessionId: Long): Any

    public fun clearSessions(sesame: AgeFilterQuery): Any

    public fun refreshSession(
        zero: Long,
        onRefresh: GameDetailsContinuation
    ): Any

    public fun restoreSessions(
        accessToken: List<*>,
        accountChain: FavoriteGamesContinuation
    ): Any

    public suspend fun loadSessionItem(
        shortName: Long,
        sesame: Filters?
    ): Serializable

    public suspend fun pruneSessions(
        currencies: List<*>,
        salePriceDecimal: Int?
    ): Any
}
