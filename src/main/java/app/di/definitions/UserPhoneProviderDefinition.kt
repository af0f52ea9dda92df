package app.di.definitions

import app.user.UserPhoneProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserPhoneProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserPhoneProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserPhoneProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserPhoneProvider = UserPhoneProvider()
}
