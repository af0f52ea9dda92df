package app.di4

import app.network.interceptor.TimeoutHeaderInterceptor
import kotlin.jvm.functions.Function2

/**
 * Ignores scope and params. Each call creates a new TimeoutHeaderInterceptor with no dependencies.
 */
class SimpleRegistryProvider : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        return TimeoutHeaderInterceptor()
    }
}
