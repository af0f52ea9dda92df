package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel

internal class ObservePromoFlagLambda(private val viewModel: PromotionDetailsViewModel) {
    suspend operator fun invoke(value: Boolean) {
        // The flag holder is only read; the received value is not used.
        viewModel.isClaiming
    }
}
