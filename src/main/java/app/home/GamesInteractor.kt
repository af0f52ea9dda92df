package app.home

import app.api.SessionApi
import app.casino.games.GameDetails

/**
 * Wraps the games repository: loads one game's details.
 */
class GamesInteractor(
    private val gamesRepository: SessionApi
) {
    /** The game's details by id; a game that the repository doesn't hold is an error. */
    suspend operator fun invoke(gameId: Long): GameDetails =
        gamesRepository.refreshSession(gameId) ?: throw IllegalStateException("no game details received")
}
