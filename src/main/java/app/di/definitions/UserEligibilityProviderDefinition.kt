package app.di.definitions

import app.user.UserEligibilityProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserEligibilityProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserEligibilityProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserEligibilityProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserEligibilityProvider = UserEligibilityProvider()
}
