/*
 * Builds one of two objects by id: 0 gives a new EventBus, and any other id gives a
 * SystemSettingsHolder built from the resolved FeatureFlag.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.events2.EventBus
import app.flags2.FeatureFlag
import app.usecase.SystemSettingsHolder

// id selects which of the two definitions this lambda builds.
class TextActionButtonArgs(val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (id) {
            0 -> {
                // A fresh EventBus per call; whether subscribers share one depends on how this
                // definition is registered.
                val inMemoryEventBus = EventBus()
                inMemoryEventBus
            }
            else -> SystemSettingsHolder(scope.get(FeatureFlag::class, null, null) as FeatureFlag)
        }
    }
}
