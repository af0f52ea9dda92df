package app.di.bindings

import app.auth.AuthProfileLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthProfileLoader] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthProfileLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthProfileLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthProfileLoader = AuthProfileLoader()
}
