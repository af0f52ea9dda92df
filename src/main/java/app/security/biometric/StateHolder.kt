package app.security.biometric

import Oc.d0_2

/**
 * Read-only access to the shared flag store.
 */
interface StateHolder {
    /**
     * DefaultStateHolder writes this store through PinCodeNotifier.setValue.
     */
    val store: d0_2
}
