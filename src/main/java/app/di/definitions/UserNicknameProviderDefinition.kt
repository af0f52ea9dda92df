package app.di.definitions

import app.user.UserNicknameProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserNicknameProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserNicknameProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserNicknameProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserNicknameProvider = UserNicknameProvider()
}
