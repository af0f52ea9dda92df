package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.DefaultRequestSubmitter
import app.domain.AuthApi

/**
 * Produces a DefaultRequestSubmitter from the AuthApi obtained through the scope; parameters are ignored.
 */
internal class InfoDismissAction : Function2<Scope, ParametersHolder, DefaultRequestSubmitter> {
  override fun invoke(scope: Scope, it: ParametersHolder): DefaultRequestSubmitter = DefaultRequestSubmitter(scope.get<AuthApi>(AuthApi::class, null, null))
}
