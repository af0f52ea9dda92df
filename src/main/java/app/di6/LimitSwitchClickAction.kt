/*
 * Assembles an AuthStateHolder from two scoped dependencies, a MainApi and a UiStateProvider.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.authstatus.UiStateProvider
import app.domain.MainApi
import app.usecase.AuthStateHolder

internal class LimitSwitchClickAction : Function2<Scope, ParametersHolder, AuthStateHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthStateHolder {
    val api = scope.get<MainApi>(MainApi::class, null, null)
    val checker = scope.get<UiStateProvider>(UiStateProvider::class, null, null)
    // The dependencies are resolved as api then checker, but passed to the constructor checker
    // first.
    return AuthStateHolder(checker, api)
  }
}
