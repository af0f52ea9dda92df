package app.security.biometric

/**
 * Write side of the shared PIN flag store that [StateHolder] reads.
 */
interface PinCodeNotifier {
    fun setValue(value: Boolean)
}
