/*
 * When handle is called, publishes the given throwable to the view model's errors value.
 */
package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel

class PromotionDetailsErrorHandler(
    private val error: Throwable,
    private val detailsViewModel: PromotionDetailsViewModel
) {
    fun handle() {
        detailsViewModel.errors.value = error
    }
}
