package app.di.factories

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.deposit.DepositRequestSubmitter

/**
 * Produces a new DepositRequestSubmitter on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class DepositRequestSubmitterDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, DepositRequestSubmitter> {
  override fun invoke(scope: Scope, it: ParametersHolder): DepositRequestSubmitter = DepositRequestSubmitter()
}
