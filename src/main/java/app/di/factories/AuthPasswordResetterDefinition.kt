package app.di.factories

import app.auth.AuthPasswordResetter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthPasswordResetter] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthPasswordResetterDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthPasswordResetter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthPasswordResetter = AuthPasswordResetter()
}
