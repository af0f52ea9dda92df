package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.user.PermissionStateUseCase

/**
 * Produces a new PermissionStateUseCase on each call; it takes nothing from the scope. The module passes one variant; this definition has one product.
 */
internal class ContentLayout(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, PermissionStateUseCase> {
  override fun invoke(scope: Scope, it: ParametersHolder): PermissionStateUseCase = PermissionStateUseCase()
}
