/*
 * Takes a Boolean value and reads the view model's claiming state.
 */
package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel

class PromotionDetailsVisibilityCollector(
    private val detailsViewModel: PromotionDetailsViewModel
) {
    fun collect(value: Boolean) {
        val claiming = detailsViewModel.isClaiming
    }
}
