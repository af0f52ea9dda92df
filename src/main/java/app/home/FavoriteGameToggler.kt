/*
 * Passes the id to streamEventsSince when isFavorite is true and to deleteEventsBefore otherwise.
 */
package app.home

import app.api.EventStreamApi

class FavoriteGameToggler(private val favoriteGameIdRepository: EventStreamApi) {

    suspend fun setFavorite(id: Long, isFavorite: Boolean) {
        if (isFavorite) favoriteGameIdRepository.streamEventsSince(id)
        else favoriteGameIdRepository.deleteEventsBefore(id)
    }
}
