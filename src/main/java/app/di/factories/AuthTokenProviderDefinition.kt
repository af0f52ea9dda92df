package app.di.factories

import app.auth.AuthTokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthTokenProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthTokenProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthTokenProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthTokenProvider = AuthTokenProvider()
}
