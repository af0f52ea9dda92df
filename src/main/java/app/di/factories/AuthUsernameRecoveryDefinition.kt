package app.di.factories

import app.auth.AuthUsernameRecovery
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthUsernameRecovery] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthUsernameRecoveryDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthUsernameRecovery> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthUsernameRecovery = AuthUsernameRecovery()
}
