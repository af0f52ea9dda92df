package app.di.definitions

import app.user.UserUsageProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserUsageProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserUsageProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserUsageProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserUsageProvider = UserUsageProvider()
}
