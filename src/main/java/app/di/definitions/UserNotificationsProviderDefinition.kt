package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserNotificationsProvider

/**
 * Produces a new UserNotificationsProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserNotificationsProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserNotificationsProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserNotificationsProvider = UserNotificationsProvider()
}
