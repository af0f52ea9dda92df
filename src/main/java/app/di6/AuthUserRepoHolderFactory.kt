package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.domain.MainApi
import app.session3.AuthUserRepoHolder

/**
 * Produces an AuthUserRepoHolder from the AuthApi and MainApi obtained through the scope; parameters are ignored.
 */
internal class AuthUserRepoHolderFactory : Function2<Scope, ParametersHolder, AuthUserRepoHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthUserRepoHolder = AuthUserRepoHolder(scope.get<AuthApi>(AuthApi::class, null, null), scope.get<MainApi>(MainApi::class, null, null))
}
