package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.UserAuthUseCase

/**
 * Produces a new UserAuthUseCase on each call; it takes nothing from the scope.
 */
internal class UserAuthUseCaseFactory : Function2<Scope, ParametersHolder, UserAuthUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserAuthUseCase = UserAuthUseCase()
}
