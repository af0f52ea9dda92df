package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.usecase.AuthRepositoryHolder

/**
 * Produces an AuthRepositoryHolder from the AuthApi obtained through the scope; parameters are ignored.
 */
internal class AuthRepositoryHolderFactory : Function2<Scope, ParametersHolder, AuthRepositoryHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthRepositoryHolder = AuthRepositoryHolder(scope.get<AuthApi>(AuthApi::class, null, null))
}
