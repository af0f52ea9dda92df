package app.di.factories

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserLimitsUpdater

/**
 * Produces a new UserLimitsUpdater on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
class UserLimitsUpdaterDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, UserLimitsUpdater> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserLimitsUpdater = UserLimitsUpdater()
}
