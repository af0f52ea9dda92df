package app.di.definitions

import app.user.UserAvatarProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserAvatarProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserAvatarProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserAvatarProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAvatarProvider = UserAvatarProvider()
}
