package app.di.bindings

import app.auth.AuthNotifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthNotifier] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthNotifierDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthNotifier> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthNotifier = AuthNotifier()
}
