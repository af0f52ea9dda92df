/*
 * Builds an AuthRepoInjector for a Koin definition, resolving its AuthApi from the given scope
 * each time it is invoked.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.usecase.AuthRepoInjector

internal class ActionButtonArgs : Function2<Scope, ParametersHolder, AuthRepoInjector> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthRepoInjector = AuthRepoInjector(scope.get<AuthApi>(AuthApi::class, null, null))
}
