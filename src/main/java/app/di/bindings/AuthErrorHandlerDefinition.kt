package app.di.bindings

import app.auth.AuthErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthErrorHandler] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthErrorHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthErrorHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthErrorHandler = AuthErrorHandler()
}
