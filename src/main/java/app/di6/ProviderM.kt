/*
 * Creates a UserUseCaseM from the scope's AuthService; the parameters holder passed as it is never
 * read.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.session3.UserUseCaseM
import app.auth.AuthService

internal class ProviderM : Function2<Scope, ParametersHolder, UserUseCaseM> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserUseCaseM = UserUseCaseM(scope.get<AuthService>(AuthService::class, null, null))
}
