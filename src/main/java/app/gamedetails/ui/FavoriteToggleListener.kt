/*
 * Click lambda that flips the game's favorite flag, which is kept in isGlobalProgressVisible, and
 * saves the new value through the repository.
 */
package app.gamedetails.ui

import android.view.View
import app.base.launchWithCallbacks
import app.ui2.requireValue
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment

class FavoriteToggleListener(
	private val fragment: GameDetailsFragment,
) : (Any?) -> Any {
	override fun invoke(arg: Any?): Any {
		val view = arg as View
		val viewModel = fragment.viewModel
		val s = viewModel.isGlobalProgressVisible
		val isGlobalProgressVisible = !s.requireValue()
		launchWithCallbacks(viewModel, null, null, null) {
			viewModel.gameRepository.updateFavorite(viewModel.gameId, isGlobalProgressVisible)
		}
		// The LiveData is updated right after the launch and does not wait for the repository call
		// to finish.
		s.setValue(isGlobalProgressVisible)
		return Unit
	}
}
