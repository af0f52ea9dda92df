package app.di.factories

import app.auth.AuthEmailChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthEmailChanger] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthEmailChangerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthEmailChanger> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthEmailChanger = AuthEmailChanger()
}
