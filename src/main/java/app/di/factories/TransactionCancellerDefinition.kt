package app.di.factories

import app.transactions.TransactionCanceller
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [TransactionCanceller] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class TransactionCancellerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, TransactionCanceller> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionCanceller = TransactionCanceller()
}
