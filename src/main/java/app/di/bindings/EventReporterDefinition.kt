package app.di.bindings

import app.reporting.EventReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the [EventReporter] of app.di6.appModule. The module passes variant 1; this definition has one
 * product, which takes nothing from the scope.
 */
class EventReporterDefinition(
    val variant: Int
) : Function2<Scope, ParametersHolder, EventReporter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventReporter = EventReporter()
}
