/*
 * Looks up a game through refreshSession and throws IllegalStateException when that returns null.
 * Otherwise it passes the result's provider fields and launch type to createSession.
 */
package app.home

import app.api.SessionApi
import app.casino.games.GameDetails

class GameDetailsLoader(
    private val gameRepository: SessionApi
) {
    suspend fun loadGameDetails(
        gameId: Long,
        integration: Boolean,
    ) = with(
        gameRepository.refreshSession(gameId)
            ?: error("game details missing")
    ) {
        gameRepository.createSession(gameId, providerGameId, provider.id.toString(), integration, launchType)
    }
}
