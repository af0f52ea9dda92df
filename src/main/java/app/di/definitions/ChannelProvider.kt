/*
 * Builds an AuthStateHolder from the scope's AuthApi, using a class that implements the definition
 * function type rather than a lambda.
 */
package app.di.definitions

import app.domain.AuthApi
import app.auth.AuthStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChannelProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        AuthStateHolder(scope.get(AuthApi::class, null, null) as AuthApi)
}
