/*
 * Runs a click callback chosen by type. Type 0 passes the BannerView target and a Banner to
 * handleBannerClick and returns its result. Any other type treats target as a GameDetailsFragment,
 * opens the game through its view model and returns Unit.
 */
package ui.handlers

import com.pelvevan.app.screens.lobby.view.BannerView
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel

// Click callbacks for banners and game details; [type] selects which one runs
class ClickHandler(private val target: Any?, private val type: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> return BannerView.handleBannerClick(target as BannerView, arg as BannerView.Banner)
            else -> {
                val fragment = target as GameDetailsFragment
                val isLoading = fragment.viewModel.isLoading.value
                if (isLoading == false && fragment.viewModel.isRealMode) {
                    openGame(fragment.viewModel)
                } else {
                    openGame(fragment.viewModel)
                }
                return Unit
            }
        }
    }

    /**
     * Sends OpenRealGame or OpenDemoGame with the view model's gameId, choosing by isRealMode as
     * read at call time.
     */
    private fun openGame(viewModel: GameDetailsViewModel) {
        val isRealMode = viewModel.isRealMode
        val gameId = viewModel.gameId
        val events = viewModel.events
        if (isRealMode) {
            events.send(GameDetailsViewModel.Event.OpenRealGame(gameId))
        } else {
            events.send(GameDetailsViewModel.Event.OpenDemoGame(gameId))
        }
    }
}
