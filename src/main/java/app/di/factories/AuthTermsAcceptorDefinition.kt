package app.di.factories

import app.auth.AuthTermsAcceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthTermsAcceptor] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthTermsAcceptorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthTermsAcceptor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthTermsAcceptor = AuthTermsAcceptor()
}
