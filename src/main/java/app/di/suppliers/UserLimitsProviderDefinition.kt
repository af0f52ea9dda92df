package app.di.suppliers

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserLimitsProvider

/**
 * Produces a new UserLimitsProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserLimitsProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserLimitsProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserLimitsProvider = UserLimitsProvider()
}
