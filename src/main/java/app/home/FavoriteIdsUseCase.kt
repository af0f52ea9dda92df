package app.home

import app.api.EventStreamApi
import kotlinx.coroutines.flow.Flow

/**
 * Holds the favourites' event stream API, exposed as a public property; follows one game's state.
 */
class FavoriteIdsUseCase(
    val favoriteGameIdRepository: EventStreamApi
) {
    /** Follows whether the game is among the favourites. */
    fun observeFavorite(gameId: Long): Flow<Boolean> = favoriteGameIdRepository.observeEvents(gameId)
}
