package app.di6

import app.user.UserCountryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserCountryProvider] of app.di6.appModule; it takes nothing from the scope.
 */
internal class UserCountryProviderDefinition : Function2<Scope, ParametersHolder, UserCountryProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserCountryProvider = UserCountryProvider()
}
