/*
 * Creates a TokenFetcher around the AuthApi looked up in the given scope; the parameters holder is
 * unused.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.TokenFetcher
import app.domain.AuthApi

internal class ClearErrorAction : Function2<Scope, ParametersHolder, TokenFetcher> {
  override fun invoke(scope: Scope, it: ParametersHolder): TokenFetcher = TokenFetcher(scope.get<AuthApi>(AuthApi::class, null, null))
}
