package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.AuthFlagChecker
import app.domain.AuthApi

/**
 * Produces an AuthFlagChecker from the AuthApi obtained through the scope; parameters are ignored.
 */
internal class AuthFlagCheckerFactory : Function2<Scope, ParametersHolder, AuthFlagChecker> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthFlagChecker = AuthFlagChecker(scope.get<AuthApi>(AuthApi::class, null, null))
}
