/*
 * Feeds each page selection from the activity's view model to a PageSelectionCollector; it
 * suspends while collecting.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

class PageSelectionCollectLambda(
    private val activity: BaseLobbyActivity
) {
    suspend fun collectPageSelection(scope: CoroutineScope) {
        val act = activity

        act.viewModel.pageSelection.collect(PageSelectionCollector(act))
    }
}
