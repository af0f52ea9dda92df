/*
 * Forwards each loading flag it is called with to the view model's setLoading, as a suspend
 * callback.
 */
package app.promotions

import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel
import kotlin.Unit

class LoadingStateReference(
    private val viewModel: PromotionsViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        viewModel.setLoading(loading)
    }
}
