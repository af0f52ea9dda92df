package app.di.factories

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.transactions.TransactionListLoader

/**
 * Produces a new TransactionListLoader on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class TransactionListLoaderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, TransactionListLoader> {
  override fun invoke(scope: Scope, it: ParametersHolder): TransactionListLoader = TransactionListLoader()
}
