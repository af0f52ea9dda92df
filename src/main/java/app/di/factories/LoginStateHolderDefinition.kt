package app.di.factories

import app.login.LoginStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LoginStateHolder] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LoginStateHolderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LoginStateHolder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginStateHolder = LoginStateHolder()
}
