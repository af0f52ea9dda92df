/*
 * Feeds each navigation event from the activity's view model to a NavigationCollector; it suspends
 * while collecting.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class NavigationCollectLambda(
    private val activity: BaseLobbyActivity
) {
    suspend fun collectNavigation(scope: CoroutineScope) {
        val act = activity

        act.viewModel.navigation.collect(NavigationCollector(act))
    }
}
