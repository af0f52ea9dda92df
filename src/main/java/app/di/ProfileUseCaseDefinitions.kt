/*
 * Serves as a Koin definition body that creates a new object per invocation, picked by kind.
 */
package app.di

import app.api.EventStreamApi
import app.events.LongFlowHolder
import app.home.FavoriteIdsHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileUseCaseDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            // EventStreamApi is passed positionally, so it must match the first constructor
            // parameter.
            0 -> FavoriteIdsHolder(
                scope.get<EventStreamApi>(),
            )

            else -> LongFlowHolder()
        }
    }
}
