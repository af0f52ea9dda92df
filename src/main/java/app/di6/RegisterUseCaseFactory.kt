package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.consent.ConsentUseCase

/**
 * Produces a new ConsentUseCase on each call; it takes nothing from the scope.
 */
internal class RegisterUseCaseFactory : Function2<Scope, ParametersHolder, ConsentUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): ConsentUseCase = ConsentUseCase()
}
