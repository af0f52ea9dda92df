/*
 * Suspend callback that ignores its scope and stores true in the view model's reality-check status
 * cache.
 */
package app.syrino

import kotlinx.coroutines.CoroutineScope
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel

internal class SyriNoEnableLambda(
    private val viewModel: SyriNoViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.realityCheckStatusCache.put(true)
    }
}
