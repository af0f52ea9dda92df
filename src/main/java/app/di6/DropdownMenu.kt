/*
 * Builds a ViewModelL from the scope's MainApi; resolution fails if no MainApi is registered in
 * that scope.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.session3.ViewModelL

internal class DropdownMenu : Function2<Scope, ParametersHolder, ViewModelL> {
  override fun invoke(scope: Scope, it: ParametersHolder): ViewModelL = ViewModelL(scope.get<MainApi>(MainApi::class, null, null))
}
