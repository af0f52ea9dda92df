/*
 * Draws the category row for a non-null categories section, turning category taps and the dropdown
 * tap into HomeEvent values sent through onAction; with a null section it draws nothing.
 */
package app.gamedetails.items

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.banner.CategoryRow
import app.home.state.HomeSection
import app.home2.HomeEvent

class BannerVisibility(
    private val categoriesSection: HomeSection.CategoriesSection?,
    private val onAction: (HomeEvent) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        if (categoriesSection != null) {
            CategoryRow(
                data = categoriesSection.homeScreenCategories,
                onCategoryClick = remember(onAction) { { category -> onAction(HomeEvent.OnCategoryClick(category)) } },
                onCategoryDropDownClick = remember(onAction) { { onAction(HomeEvent.OnCategoryDropDownClick) } },
                selectedCategory = categoriesSection.selectedHomeScreenCategory,
            )
        }
    }
}
