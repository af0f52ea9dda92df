/*
 * Builds a UserRepoHolderO from the MainApi resolved in the scope, ignoring any parameters passed
 * at injection time.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserRepoHolderO

internal class CheckboxState : Function2<Scope, ParametersHolder, UserRepoHolderO> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserRepoHolderO = UserRepoHolderO(scope.get<MainApi>(MainApi::class, null, null))
}
