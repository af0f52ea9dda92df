package app.di.definitions

import app.user.UserVipProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserVipProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserVipProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserVipProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserVipProvider = UserVipProvider()
}
