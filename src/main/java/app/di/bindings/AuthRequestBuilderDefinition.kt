package app.di.bindings

import app.auth.AuthRequestBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [AuthRequestBuilder] of app.di6.appModule. The module passes variant 2; this definition has one
 * product, which takes nothing from the scope.
 */
class AuthRequestBuilderDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, AuthRequestBuilder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthRequestBuilder = AuthRequestBuilder()
}
