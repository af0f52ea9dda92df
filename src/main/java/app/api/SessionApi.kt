/*
 * Declares suspending session calls keyed by account or session identifiers, passed as String or
 * Long depending on the call. Four calls return lists of GameDetails, createSession returns a
 * GameLaunchResponse, and closeSession, clearSessions and pruneSessions return untyped results.
 */
package app.api

import app.account2.AgeCategory
import app.casino.games.Filters
import app.casino.games.GameDetails
import app.casino.games.GameLaunchResponse
import com.pelvevan.casino.domain.model.Category

public interface SessionApi {
    /**
     * marketType may be null, while the account identifier here is a String rather than a Long.
     */
    public suspend fun openSession(
        accountIdentifier: String,
        registerDevice: Boolean,
        timestampMillis: Long,
        marketType: AgeCategory?
    ): List<GameDetails>

    public suspend fun getSessionCount(
        accountIdentifier: Long,
        customerId: Int
    ): List<GameDetails>

    public suspend fun updateSession(accountIdentifier: Long): Int

    /**
     * Only pin may be null; username and deviceId must be given.
     */
    public suspend fun createSession(
        id: Long,
        username: String,
        deviceId: String,
        verified: Boolean,
        pin: String?
    ): GameLaunchResponse

    public suspend fun closeSession(sessionId: Long): Any?

    public suspend fun clearSessions(): Any?

    public suspend fun refreshSession(zero: Long): GameDetails?

    public suspend fun restoreSessions(accessToken: List<Long>): List<GameDetails>

    public suspend fun loadSessionItem(
        shortName: Long,
        sesame: Filters?
    ): List<GameDetails>

    public suspend fun pruneSessions(
        currencies: List<Category>,
        salePriceDecimal: Int?
    ): Any
}
