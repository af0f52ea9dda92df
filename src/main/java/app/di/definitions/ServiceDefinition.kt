package app.di.definitions

import kotlin.jvm.functions.Function2
import app.payments.FallbackErrorMessageMapper

/**
 * Takes no kind and ignores both arguments; every call builds a new FallbackErrorMessageMapper.
 */
class ServiceDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        val fallbackErrorMessageMapper = FallbackErrorMessageMapper()
        return fallbackErrorMessageMapper
    }
}
