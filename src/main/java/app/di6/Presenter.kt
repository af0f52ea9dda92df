/*
 * Builds a UserRepoHolderB0 around the MainApi resolved from the scope; injection parameters are
 * ignored.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserRepoHolderB0

internal class Presenter : Function2<Scope, ParametersHolder, UserRepoHolderB0> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserRepoHolderB0 = UserRepoHolderB0(scope.get<MainApi>(MainApi::class,
      null, null))
}
