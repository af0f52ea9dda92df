package app.di6

import app.domain.MainApi
import app.session3.UserUseCaseD

/**
 * Produces a UserUseCaseD wrapping the MainApi obtained through scope.a.
 */
internal class OptionPickerState : Function2<ie.a_2, fe.a_2, UserUseCaseD> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): UserUseCaseD = UserUseCaseD(scope.a<MainApi>(MainApi::class, null, null))
}
