/*
 * Builds a ContextPermissionChecker on the Koin scope's Android context, so Koin must be started
 * with an Android context; parameters are ignored.
 */
package app.di.definitions

import app.permission.ContextPermissionChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextPermissionCheckerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        ContextPermissionChecker(
            scope.androidContext(),
        )
}
