/*
 * Loads the favourite games by reading the stored event log and passing it to the session restore
 * call.
 */
package app.home

import app.api.EventStreamApi
import app.api.SessionApi

class FavoriteGamesUseCase(
    val favoriteGameIdRepository: EventStreamApi,
    val gameRepository: SessionApi
) {
    /**
     * The event log read must finish before the sessions are restored from it.
     */
    suspend fun getFavoriteGames() =
        gameRepository.restoreSessions(
            favoriteGameIdRepository.readEventLog()
        )
}
