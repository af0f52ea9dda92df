package app.di.definitions

import app.user.UserBirthdateProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserBirthdateProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserBirthdateProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserBirthdateProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserBirthdateProvider = UserBirthdateProvider()
}
