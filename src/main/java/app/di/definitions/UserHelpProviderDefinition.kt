package app.di.definitions

import app.user.UserHelpProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserHelpProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserHelpProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserHelpProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserHelpProvider = UserHelpProvider()
}
