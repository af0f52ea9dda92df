package app.di.factories

import app.auth.AuthRegistrationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthRegistrationHandler] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthRegistrationHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthRegistrationHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthRegistrationHandler = AuthRegistrationHandler()
}
