/*
 * Drives the PIN screen through its Create, Confirm, Enter and EnableBiometrics states.
 * onScreenShown checks biometric availability, or in Enter a stored cipher, and reports the
 * outcome through one-shot events. startBiometricAuth either launches PinLoginCoroutine on the IO
 * dispatcher or asks the view for a prompt and retries on the next show. submitPin routes each
 * entry by the current state: a first entry moves to Confirm, and a matching second entry stores a
 * salted digest, the salt and a user-bound ID in SharedPreferences. Enter and EnableBiometrics
 * check new entries against that stored digest.
 */
package com.pelvevan.app.screens.pin

import android.content.SharedPreferences
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.BiometricAvailability
import auth.CiphertextWrapper
import auth.PinAuthState
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.auth.LoginPin
import concurrency.launchOn
import kotlinx.coroutines.Dispatchers
import app.livedata.SingleLiveEvent
import app.domain.AuthApi
import app.domain.MainApi
import app.security.biometric.PinCodeNotifier
import app.ui2.requireValue
import app.auth3.BiometricCipherResolver
import app.auth3.BiometricDataClearer
import app.auth3.BiometricKeyHolder
import app.auth3.BiometricLoginHolder
import app.auth3.BiometricPromptHolder
import app.auth3.BiometricSessionHolder
import app.auth3.LogoutUseCase2 as LogoutUseCase
import app.pin.PinLoginCoroutine
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher

class PinViewModel(
    val logoutUseCase: LogoutUseCase,
    viewState: PinViewState,
    private val preferences: SharedPreferences,
    val getBiometricStateUseCase: BiometricPromptHolder,
    val getBiometricUserStateUseCase: BiometricCipherResolver,
    val getEncryptionCipherUseCase: BiometricSessionHolder,
    val storePinUsingBiometricUseCase: BiometricLoginHolder,
    val clearBiometricDataUseCase: BiometricDataClearer,
    val decryptLoginPinUsingBiometricUseCase: BiometricKeyHolder,
    val authRepository: AuthApi,
    val userRepository: MainApi,
    val pinCodeNotifier: PinCodeNotifier,
) : BaseViewModel() {

    sealed class PinScreenEvent {
        data object Close : PinScreenEvent()
        data object Back : PinScreenEvent()
    }

    /**
     * Filled only in onScreenShown for Create, Confirm and EnableBiometrics; while it is null,
     * startBiometricAuth launches nothing.
     */
    private var biometricState: BiometricAvailability? = null

    /**
     * Set when biometric setup is missing, so the next onScreenShown retries startBiometricAuth
     * once and clears the flag first.
     */
    private var awaitingBiometric = false

    val navigationEvents = MutableLiveData<PinScreenEvent>()

    val pinInput = MutableLiveData<String>("")

    /**
     * Holds the first entry made in Create until Confirm compares the second entry against it.
     */
    val confirmPinInput = MutableLiveData<String>("")

    /**
     * Starts at 0 and gets the current time in milliseconds on every rejected entry.
     */
    val lastFailureTime = MutableLiveData<Long>(0L)

    val isBiometricEnabled = MutableLiveData<Boolean>(false)

    val isSubmitting = MutableLiveData<Boolean>(false)

    val biometricPinSaved = MutableLiveData<Boolean>(false)

    val viewState = MutableLiveData<PinViewState>(viewState)

    val biometricPromptRequest = SingleLiveEvent<Unit>()

    val decryptedPinEvent = SingleLiveEvent<Pair<Cipher, LoginPin>>()

    val cipherReadyEvent = SingleLiveEvent<Pair<CiphertextWrapper, Cipher>>()

    val encryptionErrorEvent = SingleLiveEvent<Throwable>()

    val biometricErrorEvent = SingleLiveEvent<Throwable>()

    val biometricClearedEvent = SingleLiveEvent<Unit>()

    /**
     * A plain field for Java callers; set on each startBiometricAuth and reset whenever the screen
     * is shown.
     */
    @JvmField
    var isBiometricInProgress = false

    override fun onScreenShown() {
        pinCodeNotifier.setValue(false)
        isBiometricInProgress = false
        when (viewState.value) {
            PinViewState.Create, PinViewState.Confirm, PinViewState.EnableBiometrics -> {
                biometricState = getBiometricStateUseCase.getState()
            }
            PinViewState.Enter -> {
                // In Enter, a usable cipher turns biometrics on, while a changed biometric set or
                // a failure wipes the stored biometric data before the view is told.
                val result = getBiometricUserStateUseCase(mustBeStored = true)
                when (result) {
                    is PinAuthState.PinWithCipher -> {
                        isBiometricEnabled.value = true
                        cipherReadyEvent.postValue(result.pin to result.cipher)
                    }

                    PinAuthState.BiometricChanged -> {
                        clearBiometricDataUseCase.clearBiometricData()
                        biometricClearedEvent.postValue(Unit)
                    }

                    is PinAuthState.Failure -> {
                        clearBiometricDataUseCase.clearBiometricData()
                        biometricErrorEvent.postValue(result.error)
                    }

                    else -> {}
                }
            }
            // The LiveData may hold null, in which case no biometric lookup happens.
            null -> {}
        }
        // Resume a biometric request that was postponed until the screen came back
        if (awaitingBiometric) {
            awaitingBiometric = false
            startBiometricAuth()
        }
    }

    fun startBiometricAuth() {
        isBiometricInProgress = true
        // MissingSetup asks the view to show a prompt and marks the request as pending; any other
        // state leaves only the in-progress flag set.
        when (biometricState) {
            is BiometricAvailability.Available -> {
                viewModelScope.launchOn(dispatcher = Dispatchers.IO) {
                    PinLoginCoroutine(this@PinViewModel).run()
                }
            }
            is BiometricAvailability.MissingSetup -> {
                awaitingBiometric = true
                biometricPromptRequest.postValue(Unit)
            }
            else -> {}
        }
    }

    fun submitPin(pin: String) {
        isSubmitting.value = false
        when (viewState.requireValue()) {
            PinViewState.Create -> {
                // The first entry is kept in confirmPinInput and the field is cleared, so the user
                // types the PIN again in Confirm.
                confirmPinInput.value = pin
                pinInput.value = ""
                viewState.value = PinViewState.Confirm
            }
            PinViewState.Enter -> {
                // Runs on IO because it reads preferences and hashes the PIN, so results go out
                // through postValue.
                viewModelScope.launchOn(dispatcher = Dispatchers.IO) {
                    if (preferences.matchesStoredPin(pin)) {
                        launchWithCallbacks(action = {
                            authRepository.extendSession(0L)
                        })
                        navigationEvents.postValue(PinScreenEvent.Close)
                    } else {
                        pinInput.postValue("")
                        lastFailureTime.postValue(System.currentTimeMillis())
                    }
                }
            }

            PinViewState.Confirm -> {
                if (confirmPinInput.value == pin) {
                    viewModelScope.launchOn(dispatcher = Dispatchers.IO) {
                        // A fresh 32-byte salt on every save means the same PIN stores a different
                        // key each time.
                        val salt = ByteArray(32)
                        SecureRandom().nextBytes(salt)
                        // Salted SHA-256 of the PIN, "SHA" where SHA-256 is unavailable
                        val pinDigest = try {
                            MessageDigest.getInstance("SHA-256")
                        } catch (e: NoSuchAlgorithmException) {
                            MessageDigest.getInstance("SHA")
                        }
                        // Digest input is PIN bytes followed by salt, the same order
                        // matchesStoredPin uses. For example, "1234" gives 4 + 32 = 36 bytes, and
                        // the 32-byte SHA-256 result Base64-encodes to 44 characters.
                        pinDigest.update(pin.toByteArray(Charsets.UTF_8) + salt)
                        val pinKey = Base64.encodeToString(pinDigest.digest(), Base64.DEFAULT)
                        val encodedSalt = Base64.encodeToString(salt, Base64.DEFAULT)
                        // Identifier bound to the current user, derived from the same salt
                        val userId = userRepository.getUserId()
                        val idDigest = try {
                            MessageDigest.getInstance("SHA-256")
                        } catch (e: NoSuchAlgorithmException) {
                            MessageDigest.getInstance("SHA")
                        }
                        // The order is reversed here: salt first, then the user ID, with an empty
                        // string when no ID is returned.
                        idDigest.update(salt + (userId ?: "").toByteArray(Charsets.UTF_8))
                        val pinId = Base64.encodeToString(idDigest.digest(), Base64.DEFAULT)
                        // All three keys go in one editor; apply updates the in-memory values at
                        // once and writes to disk in the background.
                        preferences.edit()
                            .putString("KEY_LOGIN_PIN_KEY", pinKey)
                            .putString("KEY_LOGIN_PIN_SALT", encodedSalt)
                            .putString("KEY_LOGIN_PIN_ID", pinId)
                            .apply()
                        biometricPinSaved.postValue(true)
                    }
                } else {
                    pinInput.value = ""
                    lastFailureTime.value = System.currentTimeMillis()
                }
            }

            PinViewState.EnableBiometrics -> {
                viewModelScope.launchOn(dispatcher = Dispatchers.IO) {
                    // The current PIN must match before biometrics are started; startBiometricAuth
                    // then runs on this IO coroutine.
                    if (preferences.matchesStoredPin(pin)) {
                        startBiometricAuth()
                    } else {
                        pinInput.postValue("")
                        lastFailureTime.postValue(System.currentTimeMillis())
                    }
                }
            }
        }
    }

    /**
     * Recomputes the digest with the stored salt and compares it with the stored key byte by byte.
     */
    private fun SharedPreferences.matchesStoredPin(pin: String): Boolean {
        val storedSalt = getString("KEY_LOGIN_PIN_SALT", null)
        val storedKey = getString("KEY_LOGIN_PIN_KEY", null)
        val salt = Base64.decode(storedSalt, Base64.DEFAULT)
        val key = Base64.decode(storedKey, Base64.DEFAULT)
        // Uses the same SHA-256 then SHA fallback as the save path, so both sides pick the same
        // algorithm on one device.
        val digest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            MessageDigest.getInstance("SHA")
        }
        digest.update(pin.toByteArray(Charsets.UTF_8) + salt)
        // contentEquals is true only when the lengths and every byte match.
        return key.contentEquals(digest.digest())
    }

}
