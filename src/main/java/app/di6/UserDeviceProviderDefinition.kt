package app.di6

import app.user.UserDeviceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserDeviceProvider] of app.di6.appModule; it takes nothing from the scope.
 */
internal class UserDeviceProviderDefinition : Function2<Scope, ParametersHolder, UserDeviceProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserDeviceProvider = UserDeviceProvider()
}
