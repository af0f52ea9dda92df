/*
 * Builds a UserUseCaseH over the scope's MainApi; the injection parameters passed as it are never
 * read.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserUseCaseH

internal class LobbyViewModel : Function2<Scope, ParametersHolder, UserUseCaseH> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserUseCaseH = UserUseCaseH(scope.get<MainApi>(MainApi::class, null, null))
}
