package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.deposit.DepositDataHolder

/**
 * Produces a new DepositDataHolder on each call; it takes nothing from the scope.
 */
internal class DepositDataHolderFactory : Function2<Scope, ParametersHolder, DepositDataHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): DepositDataHolder = DepositDataHolder()
}
