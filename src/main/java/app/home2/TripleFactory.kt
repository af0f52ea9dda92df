/*
 * Bundles the auth status, filter and sort option into one Triple in argument order; the suspend
 * modifier adds no suspension point.
 */
package app.home2

import app.casino.games.FilterOption
import app.casino.games.Filters
import auth.AuthStatus

class TripleFactory {
    suspend operator fun invoke(
        authStatus: AuthStatus,
        filter: FilterOption,
        sortFilter: Filters,
    ): Triple<AuthStatus, FilterOption, Filters> {
        return Triple(authStatus, filter, sortFilter)
    }
}
