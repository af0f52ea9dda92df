package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserDataHolder

/**
 * Produces a new UserDataHolder on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserDataHolderDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserDataHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserDataHolder = UserDataHolder()
}
