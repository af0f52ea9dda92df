package app.di.factories

import app.user.UserIdentityProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserIdentityProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserIdentityProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserIdentityProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserIdentityProvider = UserIdentityProvider()
}
