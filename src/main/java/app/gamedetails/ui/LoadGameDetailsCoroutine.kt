/*
 * Suspend block that loads the details for the view model's gameId and publishes them to
 * gameDetails.
 */
package app.gamedetails.ui

import app.casino.games.GameDetails
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadGameDetailsCoroutine(
	private val viewModel: GameDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val gameDetails = viewModel.gameDetails
		val details: GameDetails = viewModel.getGameDetailsUseCase(viewModel.gameId)
			?: throw IllegalStateException("no game details received")
		gameDetails.setValue(details)
	}
}
