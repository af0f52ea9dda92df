package app.di.factories

import app.auth.AuthUserLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthUserLoader] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthUserLoaderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthUserLoader> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthUserLoader = AuthUserLoader()
}
