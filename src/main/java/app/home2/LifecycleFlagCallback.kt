package app.home2

import androidx.lifecycle.J_2

/**
 * Forwards each Boolean to the held liveData; same body as LifecycleBooleanCallback.
 */
class LifecycleFlagCallback(
    private val liveData: J_2<Boolean>
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        liveData.j(value)
    }
}
