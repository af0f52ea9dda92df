package app.di.instances

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.usecase.AuthenticateUserFactory

/**
 * Produces an AuthenticateUserFactory from the AuthApi obtained through the scope; parameters are ignored. The module passes one variant; this definition has one product.
 */
class AuthenticateUserDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, AuthenticateUserFactory> {
  override fun invoke(scope: Scope, it: ParametersHolder): AuthenticateUserFactory = AuthenticateUserFactory(scope.get<AuthApi>(AuthApi::class, null, null))
}
