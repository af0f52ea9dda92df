package app.di.factories

import app.user.UserEmailProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserEmailProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserEmailProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserEmailProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserEmailProvider = UserEmailProvider()
}
