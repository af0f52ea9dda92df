package app.di6

import app.domain.MainApi
import app.session3.UserRepoHolderO

/**
 * Produces a UserRepoHolderO wrapping the MainApi obtained through scope.a.
 */
internal class CheckboxState : Function2<ie.a_2, fe.a_2, UserRepoHolderO> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): UserRepoHolderO = UserRepoHolderO(scope.a<MainApi>(MainApi::class, null, null))
}
