/*
 * Creates a BasicRequestSubmitter around the AuthApi resolved from the scope each time the factory
 * is invoked.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.BasicRequestSubmitter
import app.domain.AuthApi

internal class LimitsDto : Function2<Scope, ParametersHolder, BasicRequestSubmitter> {
  override fun invoke(scope: Scope, it: ParametersHolder): BasicRequestSubmitter = BasicRequestSubmitter(scope.get<AuthApi>(AuthApi::class, null, null))
}
