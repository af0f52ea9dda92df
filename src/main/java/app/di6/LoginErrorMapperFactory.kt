package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.LoginErrorMapper
import app.domain.AuthApi

/**
 * Produces a LoginErrorMapper from the AuthApi obtained through the scope; parameters are ignored.
 */
internal class LoginErrorMapperFactory : Function2<Scope, ParametersHolder, LoginErrorMapper> {
  override fun invoke(scope: Scope, it: ParametersHolder): LoginErrorMapper = LoginErrorMapper(scope.get<AuthApi>(AuthApi::class, null, null))
}
