package app.di.bindings

import app.user.UserExclusionProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [UserExclusionProvider] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class UserExclusionProviderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, UserExclusionProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserExclusionProvider = UserExclusionProvider()
}
