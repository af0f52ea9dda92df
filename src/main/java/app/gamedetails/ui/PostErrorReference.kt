/*
 * Suspend error callback that hands each Throwable to the game details view model's postError.
 */
package app.gamedetails.ui

import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel

class PostErrorReference(
	private val viewModel: GameDetailsViewModel,
) : suspend (Throwable) -> Unit {
	override suspend fun invoke(error: Throwable) {
		viewModel.postError(error)
	}
}
