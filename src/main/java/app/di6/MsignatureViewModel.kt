package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.usecase.AuthRepositoryHolder2

/**
 * Produces an AuthRepositoryHolder2 from the AuthApi obtained through the scope; parameters are ignored.
 */
internal class MsignatureViewModel : Function2<Scope, ParametersHolder, AuthRepositoryHolder2> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthRepositoryHolder2 = AuthRepositoryHolder2(scope.get<AuthApi>(AuthApi::class, null, null))
}
