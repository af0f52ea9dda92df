/*
 * Reloads the play limits; the wrapper class adapts this to an action that takes a CoroutineScope.
 */
package app.syrino

import kotlinx.coroutines.CoroutineScope
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

suspend fun playLimitRefresh(viewModel: SyriNoViewModel) {
    viewModel.loadLimits()
}

/** [playLimitRefresh] as the action that SyriNoLoadAction hands on. */
class PlayLimitRefreshSuspendLambda(private val viewModel: SyriNoViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = playLimitRefresh(viewModel)
}
