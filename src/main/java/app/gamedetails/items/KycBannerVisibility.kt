/*
 * Shows the banner list of a non-null banners section; each banner tap goes through a
 * BannerClickHandler of kind 0, which wraps the tapped banner in a HomeEvent.BannerClick for
 * onAction.
 */
package app.gamedetails.items

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.banner.showBannerList
import app.home.state.HomeSection
import app.home2.HomeEvent

class KycBannerVisibility(
    private val bannersSection: HomeSection.BannersSection?,
    private val onAction: (HomeEvent) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        if (bannersSection != null) {
            showBannerList(
                bannerList = bannersSection.banners,
                onBannerClick = remember(onAction) { BannerClickHandler(onAction, 0) }
            )
        }
    }
}
