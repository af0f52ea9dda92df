/*
 * Lists the states of PIN authentication, from idle through a stored encrypted PIN paired with its
 * Cipher to a failure that carries its error. Idle is a class, so each Idle instance is distinct.
 */
package auth

import javax.crypto.Cipher

sealed class PinAuthState {
    class Idle : PinAuthState()

    data object NoDefined : PinAuthState()
    data object BiometricChanged : PinAuthState()

    class PinWithCipher(
        val pin: CiphertextWrapper,
        val cipher: Cipher
    ) : PinAuthState()

    class Failure(val error: Throwable) : PinAuthState()
}
