package app.gamedetails.items

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.accountsettings.actions.CategoryCallback
import app.banner.CategoryRow
import app.home.state.HomeSection
import app.home2.HomeEvent
import app.syrino.LimitSwitchClickAction

/**
 * Renders the category row only when a categories section exists; each click callback is
 * remembered per onAction, so a new one is built only when onAction changes.
 */
class BannerVisibility(
    private val categoriesSection: HomeSection.CategoriesSection?,
    private val onAction: (HomeEvent) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        if (categoriesSection != null) {
            CategoryRow(
                categories = categoriesSection.homeScreenCategories,
                onCategoryClick = remember(onAction) { CategoryCallback(onAction, 1) },
                limitSwitchClickAction = remember(onAction) { LimitSwitchClickAction(onAction, 1) },
                selectedCategory = categoriesSection.selectedHomeScreenCategory,
            )
        }
    }
}
