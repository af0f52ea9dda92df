package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserBalanceProvider

/**
 * Produces a new UserBalanceProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserBalanceProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserBalanceProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserBalanceProvider = UserBalanceProvider()
}
