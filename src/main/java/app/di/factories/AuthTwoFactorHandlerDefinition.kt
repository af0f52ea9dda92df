package app.di.factories

import app.auth.AuthTwoFactorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthTwoFactorHandler] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthTwoFactorHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthTwoFactorHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthTwoFactorHandler = AuthTwoFactorHandler()
}
