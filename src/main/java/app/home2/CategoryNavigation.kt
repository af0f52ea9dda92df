package app.home2

import app.casino.games.FilterOption
import com.pelvevan.casino.domain.model.Category

class CategoryNavigation(
    private val category: Category,
    private val viewModel: HomeViewModel,
) {
    /**
     * Wraps the category as a ByCategory filter for filterEvents collectors.
     */
    suspend fun run() {
        viewModel.filterEvents.emit(FilterOption.ByCategory(category))
    }
}
