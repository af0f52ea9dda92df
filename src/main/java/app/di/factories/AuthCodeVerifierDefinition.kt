package app.di.factories

import app.auth.AuthCodeVerifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthCodeVerifier] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthCodeVerifierDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthCodeVerifier> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthCodeVerifier = AuthCodeVerifier()
}
