/*
 * Runs the LogoutUseCase2 held in the app's networkLazy for every emitted value; each value must
 * be a SessionEvent, or the cast throws.
 */
package app.ui

import app.auth3.LogoutUseCase2
import com.pelvevan.app.App
import kotlinx.coroutines.flow.FlowCollector
import app.session.SessionEvent

class AppFlowCollector<T : Any>(private val app: App) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val event = value as SessionEvent
        val instance = app.networkLazy.value as LogoutUseCase2
        instance()
    }
}
