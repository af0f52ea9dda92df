package androidx.biometric

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Answers the biometric prompt that [host] shows as the device's sensor answers a recognised strong biometric: the
 * prompt's fragment gets the success with the crypto object that the app handed the prompt. Under the test host no
 * sensor answers, and Robolectric's framework prompt answers with no crypto object. False while no prompt shows.
 */
internal fun recogniseBiometric(host: Fragment): Boolean {
    val prompt = host.childFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricFragment?
    val crypto = ViewModelProvider(host.requireActivity())[BiometricViewModel::class.java].cryptoObject
    if (prompt == null || crypto == null) return false
    prompt.onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
    return true
}
