package app.di.bindings

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserTermsProvider

/**
 * Produces a new UserTermsProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserTermsProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserTermsProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserTermsProvider = UserTermsProvider()
}
