package app.di6

import app.domain.MainApi
import app.session3.UserRepoHolderB0

/**
 * Produces a UserRepoHolderB0 wrapping the MainApi obtained through scope.a.
 */
internal class Presenter : Function2<ie.a_2, fe.a_2, UserRepoHolderB0> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): UserRepoHolderB0 = UserRepoHolderB0(scope.a<MainApi>(MainApi::class,
      null, null))
}
