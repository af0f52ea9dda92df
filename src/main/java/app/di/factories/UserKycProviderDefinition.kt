package app.di.factories

import app.user.UserKycProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserKycProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserKycProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserKycProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserKycProvider = UserKycProvider()
}
