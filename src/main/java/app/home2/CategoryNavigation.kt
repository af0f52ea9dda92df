package app.home2

import app.casino.games.FilterOption
import com.pelvevan.casino.domain.model.Category

class CategoryNavigation(
    private val category: Category,
    private val viewModel: HomeViewModel,
) {
    /**
     * Wraps the category as an OtherCategory filter for categoryFlow collectors.
     */
    suspend fun run() {
        viewModel.categoryFlow.emit(FilterOption.OtherCategory(category))
    }
}
