package app.security.biometric

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Read-only access to the shared flag store.
 */
interface StateHolder {
    /**
     * DefaultStateHolder writes this store through PinCodeNotifier.setValue.
     */
    val store: MutableSharedFlow<Boolean>
}
