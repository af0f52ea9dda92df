package app.di6

import app.user.UserOptionsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserOptionsProvider] of app.di6.appModule; it takes nothing from the scope.
 */
internal class UserOptionsProviderDefinition : Function2<Scope, ParametersHolder, UserOptionsProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserOptionsProvider = UserOptionsProvider()
}
