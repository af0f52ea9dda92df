package app.di.bindings

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserConsentProvider

/**
 * Produces a new UserConsentProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserConsentProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserConsentProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserConsentProvider = UserConsentProvider()
}
