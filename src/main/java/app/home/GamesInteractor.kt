package app.home

import app.api.SessionApi

/**
 * Wraps the games repository; the class declares no members.
 */
class GamesInteractor(
    private val gamesRepository: SessionApi
)
