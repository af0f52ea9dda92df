package app.di.factories

import app.transactions.TransactionFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [TransactionFilter] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class TransactionFilterDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, TransactionFilter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionFilter = TransactionFilter()
}
