/*
 * Hands back a new FallbackErrorMessageMapper on each call; it needs nothing from the scope and
 * ignores the parameters.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.payments.FallbackErrorMessageMapper

class ServiceDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val fallbackErrorMessageMapper = FallbackErrorMessageMapper()
        return fallbackErrorMessageMapper
    }
}
