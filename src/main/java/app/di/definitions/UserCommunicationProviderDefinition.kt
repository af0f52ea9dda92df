package app.di.definitions

import app.user.UserCommunicationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserCommunicationProvider] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class UserCommunicationProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserCommunicationProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserCommunicationProvider = UserCommunicationProvider()
}
