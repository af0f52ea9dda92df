package app.di

import app.api.EventStreamApi
import app.home.FavoriteGameToggler
import app.state2.BooleanFlag
import di.parameter.ParametersHolder
import di.scope.KoinScope

class SettingsDefinitions(private val kind: Int) : Function2<KoinScope, ParametersHolder, Any> {
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any {
        // Kind 0 builds FavoriteGameToggler; every other value falls through to a fresh
        // BooleanFlag instead of failing.
        return when (kind) {
            0 -> FavoriteGameToggler(
                eventStreamApi = scope.get<EventStreamApi>(),
            )

            else -> BooleanFlag()
        }
    }
}
