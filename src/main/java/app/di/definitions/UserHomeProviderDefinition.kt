package app.di.definitions

import app.user.UserHomeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserHomeProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserHomeProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserHomeProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserHomeProvider = UserHomeProvider()
}
