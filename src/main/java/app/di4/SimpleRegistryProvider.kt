/*
 * Returns a new TimeoutHeaderInterceptor on every call, reading nothing from the scope or
 * parameters, so any sharing depends on how it is registered.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.network.interceptor.TimeoutHeaderInterceptor

class SimpleRegistryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return TimeoutHeaderInterceptor()
    }
}
