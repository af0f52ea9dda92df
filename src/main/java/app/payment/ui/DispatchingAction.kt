/*
 * Runs one of two actions chosen by kind: 0 calls the target as a function, any other value runs
 * the biometric setup click on a fragment target. That click asks the view model's use case for an
 * encryption cipher under the login's key alias and publishes it, or publishes the error and
 * clears biometric data on failure.
 */
package app.payment.ui

import auth.BiometricAvailability
import com.pelvevan.app.screens.auth.enablebiometric.EnableBiometricFragment
import javax.crypto.Cipher

internal class DispatchingAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as () -> Any?)()
                // The target's result is discarded and Unit is returned.
                return Unit
            }
            else -> {
                // Any kind other than 0 casts here, so a target of another type throws
                // ClassCastException.
                val fragment = target as EnableBiometricFragment
                fragment.onSetupBiometricClick()
                return Unit
            }
        }
    }
}

private fun EnableBiometricFragment.onSetupBiometricClick() {
    when (viewModel.state) {
        is BiometricAvailability.Available -> {
            val authData = kotlin.runCatching {
                val useCase = viewModel.getEncryptionCipherUseCase
                val login = viewModel.loginData.login
                useCase.biometricEventManager.getEncryptionCipher(
                    useCase.biometricEventManager.getKeyAlias(login)
                )
            }

            authData.onFailure {
                viewModel.mutableActionError.k(it)
                viewModel.clearBiometricDataUseCase()
            }
            if (authData.isSuccess) {
                // This runs only on success, so the result is a non-null Cipher.
                val result = authData.getOrNull() as Cipher
                viewModel.mutableBiometricCipherEvent.k(result)
            }
        }
        is BiometricAvailability.MissingSetup -> {
            viewModel.mutableMissingSetupEvent.k(Unit)
        }
        else -> Unit
    }
}
