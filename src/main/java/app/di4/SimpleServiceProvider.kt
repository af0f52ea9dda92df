/*
 * Builds an ApiResponseAndErrorMappingInterceptor with no dependencies, a new one per call, and
 * ignores both the scope and the parameters.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.network.interceptor.ApiResponseAndErrorMappingInterceptor

class SimpleServiceProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ApiResponseAndErrorMappingInterceptor()
    }
}
