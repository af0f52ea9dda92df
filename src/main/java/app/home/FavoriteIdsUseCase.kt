package app.home

import app.api.EventStreamApi

/**
 * Holds only the event stream API, exposed as a public property.
 */
class FavoriteIdsUseCase(
    val favoriteGameIdRepository: EventStreamApi
)
