/*
 * Forwards each Throwable it is called with to the view model's postError, as a suspend callback.
 */
package app.promotions

import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel
import kotlin.Unit

class PromotionErrorReference(
    private val viewModel: PromotionsViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        viewModel.postError(error)
    }
}
