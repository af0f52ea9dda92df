package app.di.definitions

import app.user.UserTimeoutProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserTimeoutProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserTimeoutProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserTimeoutProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserTimeoutProvider = UserTimeoutProvider()
}
