/*
 * Keeps a private SessionApi reference and declares no methods.
 */
package app.home

import app.api.SessionApi

class GameListInteractor(
    private val gameRepository: SessionApi
)
