package app.di.definitions

import app.user.UserSecurityProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserSecurityProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserSecurityProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserSecurityProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserSecurityProvider = UserSecurityProvider()
}
