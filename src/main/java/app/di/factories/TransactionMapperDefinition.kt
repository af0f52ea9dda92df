package app.di.factories

import app.transactions.TransactionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [TransactionMapper] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class TransactionMapperDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, TransactionMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionMapper = TransactionMapper()
}
