package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.PermissionCheckUseCase

/**
 * Produces a new PermissionCheckUseCase on each call; it takes nothing from the scope.
 */
internal class BackClickHandler : Function2<Scope, ParametersHolder, PermissionCheckUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): PermissionCheckUseCase = PermissionCheckUseCase()
}
