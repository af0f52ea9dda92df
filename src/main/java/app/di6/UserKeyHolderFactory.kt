package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserKeyHolder

/**
 * Produces a new UserKeyHolder on each call; it takes nothing from the scope.
 */
internal class UserKeyHolderFactory : Function2<Scope, ParametersHolder, UserKeyHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserKeyHolder = UserKeyHolder()
}
