package app.di.definitions

import app.login.LoginMethodSelector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LoginMethodSelector] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LoginMethodSelectorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LoginMethodSelector> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginMethodSelector = LoginMethodSelector()
}
