package app.di6

import app.domain.MainApi
import app.session3.UserRepoHolderN0

/**
 * Produces a UserRepoHolderN0 wrapping the MainApi obtained through scope.a.
 */
internal class TextActionButtonArgs : Function2<ie.a_2, fe.a_2, UserRepoHolderN0> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): UserRepoHolderN0 = UserRepoHolderN0(scope.a<MainApi>(MainApi::class, null, null))
}
