/*
 * Exposes a CasinoRepository as a public property and defines no methods.
 */
package app.home

import app.casino.cache.CasinoRepository

class GameDetailsCacheUseCase(
    val gameDetailsCache: CasinoRepository
)
