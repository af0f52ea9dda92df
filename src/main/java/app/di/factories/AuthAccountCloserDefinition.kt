package app.di.factories

import app.auth.AuthAccountCloser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthAccountCloser] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthAccountCloserDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthAccountCloser> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthAccountCloser = AuthAccountCloser()
}
