/*
 * Click callback that switches on its kind: kind 0 opens the page for a route in the lobby, kind 1
 * retries the casino home refresh, and other kinds emit a restart event from the failed location
 * check sheet.
 */
package app.account

import android.view.View
import app.cache.refresh.GameCacheViewModel
import app.cache.refresh.CasinoHomeFragment
import velvetec.locationcheck.VelveTecLocationCheckFailedSheet
import app.navigation.NavRoute
import kotlin.Unit

internal class ViewClickListener(
    private val target: Any,
    private val kind: Int
) : Function1<@ParameterName(name = "it") Any?, Unit> {
    override fun invoke(it: Any?) {
        when (this.kind) {
            0 -> {
                // In this branch the argument is a route rather than a view, so the caller must
                // pass a NavRoute.
                val navRoute = it as NavRoute
                (this.target as BaseLobbyActivity).viewModel.openPage(navRoute)
            }

            1 -> {
                it as View
                val fragment = this.target as CasinoHomeFragment
                val viewModel = fragment.viewModel
                // The retry hides the error state before the refresh starts again.
                viewModel.state.value = GameCacheViewModel.UiState.Hidden
                viewModel.collectState()
            }

            else -> {
                // The cast to View throws a ClassCastException for any other argument.
                it as View
                val sheet = this.target as VelveTecLocationCheckFailedSheet
                sheet.viewModel.restartEvents.emit(Unit)
            }
        }
    }
}
