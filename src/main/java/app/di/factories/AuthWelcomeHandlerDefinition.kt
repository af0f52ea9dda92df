package app.di.factories

import app.auth.AuthWelcomeHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthWelcomeHandler] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthWelcomeHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthWelcomeHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthWelcomeHandler = AuthWelcomeHandler()
}
