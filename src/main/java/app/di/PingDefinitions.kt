package app.di

import app.api2.LiveChatApi
import app.repository.CustomContentSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the PingApi that app.di4.FilledButtonContent registers (kind 1): the custom content
 * source over the live chat API.
 */
class PingDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        CustomContentSource(scope.get<LiveChatApi>())
}
