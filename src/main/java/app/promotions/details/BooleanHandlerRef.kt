/*
 * Suspend callable that forwards a Boolean to the promotion details view model's setLoading.
 */
package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel

internal class BooleanHandlerRef(private val viewModel: PromotionDetailsViewModel) {
    suspend operator fun invoke(value: Boolean) {
        viewModel.setLoading(value)
    }
}
