package app.di.factories

import app.auth.AuthCredentialsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthCredentialsStore] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthCredentialsStoreDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthCredentialsStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthCredentialsStore = AuthCredentialsStore()
}
