package app.di6

import app.domain.AuthApi
import app.usecase.AuthRepoInjector

/**
 * Produces an AuthRepoInjector wrapping the AuthApi obtained through scope.a.
 */
internal class ActionButtonArgs : Function2<ie.a_2, fe.a_2, AuthRepoInjector> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): AuthRepoInjector = AuthRepoInjector(scope.a<AuthApi>(AuthApi::class, null, null))
}
