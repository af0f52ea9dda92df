package app.di.factories

import app.transactions.TransactionDetailsLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [TransactionDetailsLoader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class TransactionDetailsLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, TransactionDetailsLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionDetailsLoader = TransactionDetailsLoader()
}
