package app.di6

import app.auth3.TokenFetcher
import app.domain.AuthApi

/**
 * Produces a TokenFetcher wrapping the AuthApi obtained through scope.a.
 */
internal class ClearErrorAction : Function2<ie.a_2, fe.a_2, TokenFetcher> {
  override fun invoke(scope: ie.a_2, it: fe.a_2): TokenFetcher = TokenFetcher(scope.a<AuthApi>(AuthApi::class, null, null))
}
