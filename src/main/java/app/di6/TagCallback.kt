package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.AuthStatusHolder2
import app.authstatus.UiStateProvider

/**
 * Produces an AuthStatusHolder2 from the UiStateProvider obtained through the scope; parameters are ignored.
 */
internal class TagCallback : Function2<Scope, ParametersHolder, AuthStatusHolder2> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthStatusHolder2 = AuthStatusHolder2(scope.get<UiStateProvider>(UiStateProvider::class, null, null))
}
