package app.di.factories

import app.transactions.TransactionPager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [TransactionPager] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class TransactionPagerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, TransactionPager> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionPager = TransactionPager()
}
