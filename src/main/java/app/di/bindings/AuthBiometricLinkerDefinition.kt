package app.di.bindings

import app.auth.AuthBiometricLinker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthBiometricLinker] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthBiometricLinkerDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthBiometricLinker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthBiometricLinker = AuthBiometricLinker()
}
