package app.di6

import app.session3.PermissionUseCaseP
import auth.AuthService

/**
 * Produces a PermissionUseCaseP wrapping the AuthService obtained through scope.a.
 */
internal class ProviderP : Function2<ie.a_2, fe.a_2, PermissionUseCaseP> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): PermissionUseCaseP = PermissionUseCaseP(scope.a<AuthService>(AuthService::class, null, null))
}
