/*
 * Has the same body as saveHomeCategory; a null category is passed through unchanged.
 */
package app.home2

import app.casino.games.FilterOption

/**
 * Saves the selected category
 */
suspend fun selectHomeCategory(viewModel: HomeViewModel, category: FilterOption?) {
    viewModel.setSelectedHomeScreenCategoryUseCase.saveHomeScreenCategory(category)
}
