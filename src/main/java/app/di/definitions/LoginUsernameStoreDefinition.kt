package app.di.definitions

import app.login.LoginUsernameStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LoginUsernameStore] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LoginUsernameStoreDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LoginUsernameStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginUsernameStore = LoginUsernameStore()
}
