package app.di.definitions

import app.history.HistoryMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [HistoryMapper] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class HistoryMapperDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, HistoryMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryMapper = HistoryMapper()
}
