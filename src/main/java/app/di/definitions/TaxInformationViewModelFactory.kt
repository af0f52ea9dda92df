/*
 * Builds a TaxInformationViewModel whose analyticsManager is the AnalyticsTracker resolved from
 * the scope. The passed parameters are never read.
 */
package app.di.definitions

import app.analytics2.AnalyticsTracker
import com.pelvevan.app.screens.mainmenu.main.taxinformation.TaxInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TaxInformationViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        return TaxInformationViewModel(
            analyticsManager = scope.get<AnalyticsTracker>()
        )
    }
}
