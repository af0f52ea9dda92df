package app.di.providers

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserMessageProvider

/**
 * Produces a new UserMessageProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserMessageProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserMessageProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserMessageProvider = UserMessageProvider()
}
