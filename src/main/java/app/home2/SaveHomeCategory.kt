/*
 * Passes the category, null included, unchanged to the view model's home-screen category use case.
 */
package app.home2

import app.casino.games.FilterOption

/**
 * Saves the selected category
 */
suspend fun saveHomeCategory(viewModel: HomeViewModel, category:
FilterOption?) {
    viewModel.setSelectedHomeScreenCategoryUseCase.saveHomeScreenCategory(category
    )
}
