package app.di6

import app.user.UserNameProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserNameProvider] of app.di6.appModule; it takes nothing from the scope.
 */
internal class UserNameProviderDefinition : Function2<Scope, ParametersHolder, UserNameProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserNameProvider = UserNameProvider()
}
