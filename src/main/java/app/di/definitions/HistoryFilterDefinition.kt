package app.di.definitions

import app.history.HistoryFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [HistoryFilter] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class HistoryFilterDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, HistoryFilter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryFilter = HistoryFilter()
}
