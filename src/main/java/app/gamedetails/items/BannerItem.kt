/*
 * Renders the home categories row inside an animated container that fades and slides in once a
 * categories section exists, and hides it while the section is null; the visible content is handed
 * to BannerVisibility with the same section and event callback.
 */
package app.gamedetails.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home.state.HomeSection
import app.home2.HomeEvent
import androidx.compose.animation.slideInVertically

class BannerItem(
    private val categoriesSection: HomeSection.CategoriesSection?,
    private val onAction: (HomeEvent) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        AnimatedVisibility(
            visible = categoriesSection != null,
            enter = fadeIn() + slideInVertically(),
            content = {
                with(BannerVisibility(categoriesSection, onAction)) { Content() }
            }
        )
    }
}
