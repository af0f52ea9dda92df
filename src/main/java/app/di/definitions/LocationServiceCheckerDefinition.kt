/*
 * Builds a LocationServiceChecker from the Koin scope's Android context, so it needs Koin started
 * with an Android context; parameters are unused.
 */
package app.di.definitions

import app.location2.LocationServiceChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocationServiceCheckerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any =
        LocationServiceChecker(
            scope.androidContext(),
        )
}
