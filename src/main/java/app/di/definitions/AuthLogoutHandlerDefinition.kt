package app.di.definitions

import app.auth.AuthLogoutHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthLogoutHandler] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthLogoutHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthLogoutHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthLogoutHandler = AuthLogoutHandler()
}
