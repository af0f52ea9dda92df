/*
 * Pairs the casino cache with the user status provider.
 */
package app.home

import app.casino.cache.CasinoRepository
import app.userstatus.UserStatusProvider

class GameDetailsUseCase(
    val gameDetailsCache: CasinoRepository,
    val userStatusProvider: UserStatusProvider
)
