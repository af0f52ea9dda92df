package app.di6

import app.authstatus.UiStateProvider
import app.domain.MainApi
import app.usecase.AuthStateHolder

internal class LimitSwitchClickAction : Function2<ie.a_2, fe.a_2, AuthStateHolder> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): AuthStateHolder {
    val api = scope.a<MainApi>(MainApi::class, null, null)
    val checker = scope.a<UiStateProvider>(UiStateProvider::class, null, null)
    // AuthStateHolder takes UiStateProvider first, MainApi second: reverse of the order resolved
    // above.
    return AuthStateHolder(checker, api)
  }
}
