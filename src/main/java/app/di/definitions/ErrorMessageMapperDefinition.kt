/*
 * Builds a new app.payments ErrorMessageMapper with no dependencies, ignoring both the scope and
 * the parameters.
 */
package app.di.definitions

import app.payments.ErrorMessageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ErrorMessageMapperDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        ErrorMessageMapper()
}
