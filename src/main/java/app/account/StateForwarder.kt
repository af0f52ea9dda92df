package app.account

import app.model.NavigationTarget
import app.navigation.NavRoute

internal class StateForwarder(
    private val viewModel: MainViewModel
) {
    suspend fun forward(event: NavigationTarget) {
        // Switch to the sports route first unless a sports route is already active
        if ((viewModel.navRoute != NavRoute.Sports) && (viewModel.navRoute != NavRoute.LiveSports)) {
            viewModel.navigationRequests.emit(NavRoute.Sports)
        }
        // This is emitted after any route request, so the sports route is requested before the
        // event goes out.
        viewModel.events.emit(MainViewModel.MainEvent.ToSportsbookEvent(event))
    }
}
