package app.security.biometric

import Oc.d0_2
import app.flow.createLatestFlow

class DefaultStateHolder : StateHolder, PinCodeNotifier {

    /**
     * One store per instance; setValue pushes each Boolean into it.
     */
    override val store: d0_2 = createLatestFlow()

    override fun setValue(value: Boolean) {
        store.b(value)
    }
}
