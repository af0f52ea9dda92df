package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserBonusProvider

/**
 * Produces a new UserBonusProvider on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserBonusProviderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserBonusProvider> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserBonusProvider = UserBonusProvider()
}
