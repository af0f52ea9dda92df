package app.di6

import app.domain.MainApi
import app.session3.ViewModelL

/**
 * Produces a ViewModelL wrapping the MainApi obtained through scope.a.
 */
internal class DropdownMenu : Function2<ie.a_2, fe.a_2, ViewModelL> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): ViewModelL = ViewModelL(scope.a<MainApi>(MainApi::class, null, null))
}
