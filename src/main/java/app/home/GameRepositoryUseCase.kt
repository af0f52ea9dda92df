/*
 * Holds the session API under a game repository name.
 */
package app.home

import app.api.SessionApi

class GameRepositoryUseCase(
    val gameRepository: SessionApi
)
