package app.di.bindings

import app.deposit.DepositHistoryLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [DepositHistoryLoader] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class DepositHistoryLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, DepositHistoryLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DepositHistoryLoader = DepositHistoryLoader()
}
