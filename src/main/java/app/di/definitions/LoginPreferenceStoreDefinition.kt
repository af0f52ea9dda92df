package app.di.definitions

import app.login.LoginPreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [LoginPreferenceStore] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class LoginPreferenceStoreDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, LoginPreferenceStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginPreferenceStore = LoginPreferenceStore()
}
