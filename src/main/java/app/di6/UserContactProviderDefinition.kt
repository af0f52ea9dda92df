package app.di6

import app.user.UserContactProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserContactProvider] of app.di6.appModule; it takes nothing from the scope.
 */
internal class UserContactProviderDefinition : Function2<Scope, ParametersHolder, UserContactProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserContactProvider = UserContactProvider()
}
