package app.di4

import app.events2.EventBus
import app.flags2.FeatureFlag
import app.usecase.SystemSettingsHolder

// id selects which of the two definitions this lambda builds.
class TextActionButtonArgs(val id: Int) : (ie.a_2, fe.a_2) -> Any {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        return when (id) {
            0 -> {
                // Each call with id 0 creates a fresh EventBus; nothing here shares it between
                // callers.
                val inMemoryEventBus = EventBus()
                inMemoryEventBus
            }
            else -> SystemSettingsHolder(scope.a(FeatureFlag::class, null, null) as FeatureFlag)
        }
    }
}
