package app.di.definitions

import app.auth.AuthVersionChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthVersionChecker] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthVersionCheckerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthVersionChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthVersionChecker = AuthVersionChecker()
}
