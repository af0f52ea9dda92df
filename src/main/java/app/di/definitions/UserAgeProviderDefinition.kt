package app.di.definitions

import app.user.UserAgeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserAgeProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserAgeProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserAgeProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAgeProvider = UserAgeProvider()
}
