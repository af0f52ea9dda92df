package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserAuthRepositoryHolder

/**
 * Produces a new UserAuthRepositoryHolder on each call; it takes nothing from the scope.
 */
internal class LastPlayedDao : Function2<Scope, ParametersHolder, UserAuthRepositoryHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserAuthRepositoryHolder = UserAuthRepositoryHolder()
}
