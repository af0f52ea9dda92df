package app.gamedetails.items

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.usecase.AuthRepositoryOwnerFactory

/**
 * Produces an AuthRepositoryOwnerFactory from the AuthApi obtained through the scope; parameters are ignored. The module passes one variant; this definition has one product.
 */
class KeyOrFactoryLambda(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, AuthRepositoryOwnerFactory> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthRepositoryOwnerFactory = AuthRepositoryOwnerFactory(scope.get<AuthApi>(AuthApi::class, null, null))
}
