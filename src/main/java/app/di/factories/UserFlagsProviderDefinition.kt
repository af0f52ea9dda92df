package app.di.factories

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserFlagsProvider

/**
 * Produces a new UserFlagsProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserFlagsProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserFlagsProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserFlagsProvider = UserFlagsProvider()
}
