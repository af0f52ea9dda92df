package app.di.definitions

import app.domain.AuthApi
import app.auth.AuthStateHolder
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.core.scope.Scope as KoinScope

/**
 * This builds AuthStateHolder from the scope's AuthApi, and injection parameters are ignored.
 */
class ChannelProvider : (KoinScope, InjectionParameters) -> Any {
    override fun invoke(scope: KoinScope, parameters: InjectionParameters): Any =
        AuthStateHolder(scope.get(AuthApi::class, null, null) as AuthApi)
}
