package app.home2

import app.home.state.HomeSection

/**
 * Toggles the favorite status of the item
 */
suspend fun toggleFavorite(viewModel: HomeViewModel, item: HomeSection.GameDetailsWithFavorites) {
    // Writes the inverse of this card's isFavorite, so two calls with the same card write the same
    // value.
    viewModel.setFavoriteStateUseCase.setFavorite(item.details.gameId, !item.isFavorite)
}
