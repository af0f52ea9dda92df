/*
 * Holds a Boolean flag in a flow from createLatestFlow; setValue publishes it with tryEmit,
 * without suspending.
 */
package app.security.biometric

import kotlinx.coroutines.flow.MutableSharedFlow
import app.flow.createLatestFlow

class DefaultStateHolder : StateHolder, PinCodeNotifier {

    override val store: MutableSharedFlow<Boolean> = createLatestFlow()

    override fun setValue(value: Boolean) {
        store.tryEmit(value)
    }
}
