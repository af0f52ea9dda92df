package app.di.factories

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.deposit.DepositMethodsProvider

/**
 * Produces a new DepositMethodsProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class DepositMethodsProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, DepositMethodsProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): DepositMethodsProvider = DepositMethodsProvider()
}
