/*
 * Pairs the session API with the transfer API for last-played lookups.
 */
package app.home

import app.api.SessionApi
import app.api.TransferApi

class LastPlayedGamesUseCase(
    val gameRepository: SessionApi,
    val lastPlayedIdsRepository: TransferApi
)
