/*
 * Exposes a SessionApi as a public property; it declares no methods.
 */
package app.home

import app.api.SessionApi

class GameSearchInteractor(
    val gameRepository: SessionApi
)
