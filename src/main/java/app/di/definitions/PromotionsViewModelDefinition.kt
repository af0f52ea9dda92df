/*
 * Koin definition lambda that builds the promotions view model from the search and article use
 * cases and the analytics tracker, each resolved by type from the calling scope; passed parameters
 * are ignored.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.app.screens.mainmenu.main.promotions.PromotionsViewModel
import content.usecase.ArticleUseCase
import content.usecase.SearchUseCase
import app.analytics2.AnalyticsTracker

class PromotionsViewModelDefinition : Function2<Scope, ParametersHolder, PromotionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromotionsViewModel {
        return PromotionsViewModel(scope.get(SearchUseCase::class, null, null) as SearchUseCase, scope.get(ArticleUseCase::class, null, null) as ArticleUseCase, scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker)
    }
}
