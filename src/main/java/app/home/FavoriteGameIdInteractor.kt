/*
 * Keeps a private EventStreamApi reference and declares no methods.
 */
package app.home

import app.api.EventStreamApi

class FavoriteGameIdInteractor(
    private val favoriteGameIdRepository: EventStreamApi
)
