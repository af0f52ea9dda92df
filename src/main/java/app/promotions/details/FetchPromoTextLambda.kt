/*
 * Suspend task that fetches translations for a promotion id and slug through the content
 * repository, then stores the result in the view model's title state.
 */
package app.promotions.details

import com.pelvevan.app.screens.mainmenu.main.promotions.details.PromotionDetailsViewModel

internal class FetchPromoTextLambda(
    private val promotionId: Int,
    private val slug: String,
    private val viewModel: PromotionDetailsViewModel
) {
    suspend operator fun invoke() {
        val r = viewModel.claimPromotionUseCase.contentRepository.fetchTranslations(promotionId, slug)
        viewModel.title.value = r
    }
}
