/*
 * Wraps the repository's favorites-count flow with Oc.h_2.h and hands it to runFlow, with
 * handleFavoritesCountChange as the block.
 */
package app.home2

import app.base.runFlow

class LobbyStartup(
    private val viewModel: HomeViewModel,
) {
    suspend fun start() {
        viewModel.runFlow(
            Oc.h_2.h(viewModel.favoritesRepository.observeFavoritesCount()),
            block = { viewModel.handleFavoritesCountChange(it) }
        )
    }
}
