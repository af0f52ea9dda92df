package app.di.definitions

import app.history.HistoryLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [HistoryLoader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class HistoryLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, HistoryLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HistoryLoader = HistoryLoader()
}
