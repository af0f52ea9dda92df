package app.di6

import app.session3.UserUseCaseM
import auth.AuthService

/**
 * Produces a UserUseCaseM wrapping the AuthService obtained through scope.a.
 */
internal class ProviderM : Function2<ie.a_2, fe.a_2, UserUseCaseM> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): UserUseCaseM = UserUseCaseM(scope.a<AuthService>(AuthService::class, null, null))
}
