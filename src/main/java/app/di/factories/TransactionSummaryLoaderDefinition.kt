package app.di.factories

import app.transactions.TransactionSummaryLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [TransactionSummaryLoader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class TransactionSummaryLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, TransactionSummaryLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionSummaryLoader = TransactionSummaryLoader()
}
