/*
 * Fetches the promotion for the view model's initial slug and stores it on the view model, storing
 * null as well. If the promotion is non-null and the brand check passes, it launches a details
 * load for the promotion id. Progress updates from that load go to the promo-flag observer.
 */
package app.promotions.details

import app.base.launchWithCallbacks
import app.betting.Brand
import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel

class PromotionDetailsStatusCollector(
    private val detailsViewModel: PromotionDetailsViewModel
) {
    suspend fun collect() {
        val promotion = detailsViewModel.getPromotionUseCase.contentRepository.updateLocaleSetting(detailsViewModel.initSlug)
        detailsViewModel.promotion.value = promotion
        // Promotion details are loaded only for the brand at ordinal 2
        if (promotion != null && Brand.current().ordinal == 2) {
            val promoId = promotion.id.toLong()
            detailsViewModel.launchWithCallbacks(
                onProgressChanged = { ObservePromoFlagLambda(detailsViewModel)(it) },
                action = { LoadPromoDetailsLambda(detailsViewModel, promoId)() }
            )
        }
    }
}
