package app.di4

import app.network.interceptor.ApiResponseAndErrorMappingInterceptor
import kotlin.jvm.functions.Function2

/**
 * Takes no dependencies and ignores both arguments. Each call returns a new
 * ApiResponseAndErrorMappingInterceptor.
 */
class SimpleServiceProvider : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        return ApiResponseAndErrorMappingInterceptor()
    }
}
