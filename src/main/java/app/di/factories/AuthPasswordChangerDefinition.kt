package app.di.factories

import app.auth.AuthPasswordChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthPasswordChanger] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthPasswordChangerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthPasswordChanger> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthPasswordChanger = AuthPasswordChanger()
}
