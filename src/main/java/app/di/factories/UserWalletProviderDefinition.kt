package app.di.factories

import app.user.UserWalletProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserWalletProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserWalletProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserWalletProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserWalletProvider = UserWalletProvider()
}
