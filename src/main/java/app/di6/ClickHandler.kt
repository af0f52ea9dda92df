package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.PermissionGrantUseCase

/**
 * Produces a new PermissionGrantUseCase on each call; it takes nothing from the scope.
 */
internal class ClickHandler : Function2<Scope, ParametersHolder, PermissionGrantUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): PermissionGrantUseCase = PermissionGrantUseCase()
}
