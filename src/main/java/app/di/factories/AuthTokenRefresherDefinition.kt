package app.di.factories

import app.auth.AuthTokenRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthTokenRefresher] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthTokenRefresherDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthTokenRefresher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthTokenRefresher = AuthTokenRefresher()
}
