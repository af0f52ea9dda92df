package app.di.factories

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserRegionProvider

/**
 * Produces a new UserRegionProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserRegionProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserRegionProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserRegionProvider = UserRegionProvider()
}
