/*
 * Picks navigation by brand: Main goes to the pending route or, failing that, the default route;
 * Custom emits a sportsbook Home event; every other brand opens Sports.
 */
package app.account

import app.betting.Brand
import app.navigation.NavRoute
import app.model.NavigationTarget

class NavigationEffectCollector(
    private val owner: MainViewModel,
) {
    suspend fun run() {
        when (Brand.current()) {
            Brand.Main -> {
                var route = owner.pendingRoute
                if (route == null) {
                    route = owner.defaultRoute
                }
                // If both routes are null, nothing navigates.
                if (route != null) {
                    owner.navigateTo(route)
                }
            }
            Brand.Custom -> {
                owner.events.emit(MainViewModel.MainEvent.ToSportsbookEvent(NavigationTarget.Home))
            }
            else -> owner.navigateTo(NavRoute.Sports)
        }
    }
}
