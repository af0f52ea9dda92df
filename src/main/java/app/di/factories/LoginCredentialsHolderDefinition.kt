package app.di.factories

import app.login.LoginCredentialsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LoginCredentialsHolder] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LoginCredentialsHolderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LoginCredentialsHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginCredentialsHolder = LoginCredentialsHolder()
}
