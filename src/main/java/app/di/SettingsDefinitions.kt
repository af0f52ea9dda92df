/*
 * Serves as a Koin definition body. Kind 0 gets a toggler backed by the scope's EventStreamApi,
 * and any other kind gets a new BooleanFlag.
 */
package app.di

import app.api.EventStreamApi
import app.home.FavoriteGameToggler
import app.state2.BooleanFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsDefinitions(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            0 -> FavoriteGameToggler(
                favoriteGameIdRepository = scope.get<EventStreamApi>(),
            )

            else -> BooleanFlag()
        }
    }
}
