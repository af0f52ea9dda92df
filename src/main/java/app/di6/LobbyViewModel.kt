package app.di6

import app.domain.MainApi
import app.session3.UserUseCaseH

/**
 * Produces a UserUseCaseH wrapping the MainApi obtained through scope.a.
 */
internal class LobbyViewModel : Function2<ie.a_2, fe.a_2, UserUseCaseH> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): UserUseCaseH = UserUseCaseH(scope.a<MainApi>(MainApi::class, null, null))
}
