/*
 * Creates a PermissionUseCaseP wrapping the AuthService resolved from the scope each time the
 * factory is invoked.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.session3.PermissionUseCaseP
import app.auth.AuthService

internal class ProviderP : Function2<Scope, ParametersHolder, PermissionUseCaseP> {
  override fun invoke(scope: Scope, it: ParametersHolder): PermissionUseCaseP = PermissionUseCaseP(scope.get<AuthService>(AuthService::class, null, null))
}
