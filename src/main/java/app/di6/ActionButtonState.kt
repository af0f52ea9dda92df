package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.usecase.AuthRepoWrapper

/**
 * Produces an AuthRepoWrapper from the AuthApi obtained through the scope; parameters are ignored.
 */
internal class ActionButtonState : Function2<Scope, ParametersHolder, AuthRepoWrapper> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthRepoWrapper = AuthRepoWrapper(scope.get<AuthApi>(AuthApi::class, null, null))
}
