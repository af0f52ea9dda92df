package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserPreferencesHolder

/**
 * Produces a new UserPreferencesHolder on each call; it takes nothing from the scope.
 */
internal class BadgeComponent : Function2<Scope, ParametersHolder, UserPreferencesHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserPreferencesHolder = UserPreferencesHolder()
}
