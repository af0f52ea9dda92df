package app.di.definitions

import app.user.UserCurrencyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserCurrencyProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserCurrencyProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserCurrencyProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserCurrencyProvider = UserCurrencyProvider()
}
