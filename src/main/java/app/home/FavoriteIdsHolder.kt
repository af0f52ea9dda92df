/*
 * Keeps an EventStreamApi in a private property and declares no members.
 */
package app.home

import app.api.EventStreamApi

class FavoriteIdsHolder(private val favoriteGameIdRepository: EventStreamApi)
