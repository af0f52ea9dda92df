package app.di.definitions

import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel
import content.usecase.ArticleUseCase
import content.usecase.SearchUseCase
import app.analytics2.AnalyticsTracker

class PromotionsViewModelDefinition : Function2<ie.a_2, fe.a_2, PromotionsViewModel> {
    override fun invoke(scope: ie.a_2, parameters: fe.a_2): PromotionsViewModel {
        // All three dependencies are resolved from the scope in constructor order. The parameters
        // are never read.
        return PromotionsViewModel(scope.a(SearchUseCase::class, null, null) as SearchUseCase, scope.a(ArticleUseCase::class, null, null) as ArticleUseCase, scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker)
    }
}
