package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.UserRepoHolderN0

/**
 * Produces a UserRepoHolderN0 wrapping the MainApi obtained through scope.a.
 */
internal class TextActionButtonArgs : Function2<Scope, ParametersHolder, UserRepoHolderN0> {
  override fun invoke(scope: Scope, it: ParametersHolder): UserRepoHolderN0 = UserRepoHolderN0(scope.get<MainApi>(MainApi::class, null, null))
}
