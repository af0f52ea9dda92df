package app.di.definitions

import app.login.LoginNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LoginNavigator] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LoginNavigatorDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LoginNavigator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginNavigator = LoginNavigator()
}
