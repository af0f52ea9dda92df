package app.promotions

import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel
import kotlin.Unit

/**
 * Requests the message for the given segment and publishes it on the view model.
 */
class LoadPromotionCoroutine(val presenter: PromotionsViewModel, val segmentIndex: Int, val segment: String) {
    suspend operator fun invoke(): Unit {
        // The claim goes straight through the repository, and whatever result it returns is posted
        // on errorMessage.
        val result = presenter.claimPromotionUseCase.contentRepository.fetchTranslations(segmentIndex, segment)
        presenter.errorMessage.postValue(result)
        return Unit
    }
}
