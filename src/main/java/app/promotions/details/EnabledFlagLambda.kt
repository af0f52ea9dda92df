package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel

internal class EnabledFlagLambda(private val viewModel: PromotionDetailsViewModel) {
    /**
     * Passes the flag to the enabled state of loading3.
     */
    suspend operator fun invoke(value: Boolean) {
        viewModel.loading3.setEnabled(value)
    }
}
