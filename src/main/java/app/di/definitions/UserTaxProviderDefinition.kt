package app.di.definitions

import app.user.UserTaxProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserTaxProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserTaxProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserTaxProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserTaxProvider = UserTaxProvider()
}
