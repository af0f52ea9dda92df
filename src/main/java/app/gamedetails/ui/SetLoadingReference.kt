/*
 * Suspend loading callback that passes each on/off flag to the game details view model's
 * setLoading.
 */
package app.gamedetails.ui

import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel

class SetLoadingReference(
	private val viewModel: GameDetailsViewModel,
) : suspend (Boolean) -> Unit {
	override suspend fun invoke(isLoading: Boolean) {
		viewModel.setLoading(isLoading)
	}
}
