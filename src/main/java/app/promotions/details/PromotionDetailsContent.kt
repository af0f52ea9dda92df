/*
 * Composable wrapper that renders PromotionDetailsScreen with the view model held by the given
 * promotion details fragment.
 */
package app.promotions.details

import androidx.compose.runtime.Composable
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsFragment
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsScreen

internal class PromotionDetailsContent(private val fragment: PromotionDetailsFragment) {
    @Composable
    operator fun invoke() {
        PromotionDetailsScreen(fragment.viewModel)
    }

}
