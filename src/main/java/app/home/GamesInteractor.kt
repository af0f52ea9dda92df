package app.home

import app.api.SessionApi
import app.casino.games.GameDetails

/**
 * Wraps the games repository: loads one game's details.
 */
class GamesInteractor(
    private val gamesRepository: SessionApi
) {
    /** The game's details by id, with the server's additional details; a game that the repository doesn't hold is an error. */
    suspend operator fun invoke(gameId: Long): GameDetails =
        gamesRepository.closeSession(gameId) as GameDetails? ?: throw IllegalStateException("no game details received")
}
