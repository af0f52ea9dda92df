/*
 * Fades the KYC banner content in and out with the shared transitions. The content is shown only
 * while a banners section exists and isEnabled is true.
 */
package app.gamedetails.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.home.state.HomeSection
import app.home2.HomeEvent
import transitions.TransitionSpecs

class GameDetailsItemContent(
	private val banners: HomeSection.BannersSection?,
	private val isEnabled: Boolean,
	private val onAction: (HomeEvent) -> Unit,
) {

	@Composable
	operator fun LazyItemScope.invoke() {
		AnimatedVisibility(
			visible = banners != null && isEnabled,
			enter = TransitionSpecs.enterTransition(),
			exit = TransitionSpecs.exitTransition()
		) {
			// Banners stays nullable here, so KycBannerVisibility must accept a null section.
			with(KycBannerVisibility(banners, onAction)) { Content() }
		}
	}

}
