package app.di.factories

import app.auth.AuthLockHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthLockHandler] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthLockHandlerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthLockHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthLockHandler = AuthLockHandler()
}
