package app.di.definitions

import app.user.UserFavoritesProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserFavoritesProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserFavoritesProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserFavoritesProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserFavoritesProvider = UserFavoritesProvider()
}
