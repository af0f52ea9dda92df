package app.di6

import app.user.UserAddressProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserAddressProvider] of app.di6.appModule; it takes nothing from the scope.
 */
internal class UserAddressProviderDefinition : Function2<Scope, ParametersHolder, UserAddressProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAddressProvider = UserAddressProvider()
}
