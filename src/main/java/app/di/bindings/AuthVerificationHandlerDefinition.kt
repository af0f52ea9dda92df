package app.di.bindings

import app.auth.AuthVerificationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthVerificationHandler] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthVerificationHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthVerificationHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthVerificationHandler = AuthVerificationHandler()
}
