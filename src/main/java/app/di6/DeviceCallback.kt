package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.PermissionRequestUseCase

/**
 * Produces a new PermissionRequestUseCase on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
internal class DeviceCallback(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, PermissionRequestUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): PermissionRequestUseCase = PermissionRequestUseCase()
}
