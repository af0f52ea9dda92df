package app.gamedetails.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home.state.HomeSection
import app.home2.HomeEvent
import t.a0_2

class BannerItem(
    private val categoriesSection: HomeSection.CategoriesSection?,
    private val onAction: (HomeEvent) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Fades in once a categories section exists; BannerVisibility still checks for null
        // because its content stays composed while exiting.
        AnimatedVisibility(
            visible = categoriesSection != null,
            enter = fadeIn() + a0_2.h(3, null),
            content = {
                with(BannerVisibility(categoriesSection, onAction)) { Content() }
            }
        )
    }
}
