package app.di.instances

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.AuthApi
import app.usecase.ReceivePersonalDataFactory

/**
 * Produces a ReceivePersonalDataFactory from the AuthApi obtained through the scope; parameters are ignored. The module passes one variant; this definition has one product.
 */
class ReceivePersonalDataDefinition(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, ReceivePersonalDataFactory> {
  override fun invoke(scope: Scope, it: ParametersHolder): ReceivePersonalDataFactory = ReceivePersonalDataFactory(scope.get<AuthApi>(AuthApi::class, null, null))
}
