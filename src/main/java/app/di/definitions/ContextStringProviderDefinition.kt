/*
 * Builds a ContextStringProvider from the Koin scope's Android context; parameters are ignored and
 * the context must be set at Koin startup.
 */
package app.di.definitions

import app.provider.ContextStringProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextStringProviderDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        ContextStringProvider(
            scope.androidContext(),
        )
}
