/*
 * Produces a UserUseCaseD wrapping the MainApi resolved from the given scope, with no use of the
 * injection parameters.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserUseCaseD

internal class OptionPickerState : Function2<Scope, ParametersHolder, UserUseCaseD> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserUseCaseD = UserUseCaseD(scope.get<MainApi>(MainApi::class, null, null))
}
