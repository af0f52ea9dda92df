/*
 * Holds the login data and drives enabling biometric login for it. onScreenShown must run before
 * storeLoginDataUsingBiometric, because the latter branches on the availability cached there and
 * does nothing while it is null. An available state yields an encryption cipher for the login,
 * posted for the fragment to authenticate. onBiometricAuthenticated then stores the login data
 * with that cipher on the dispatcher and posts Close or the error. Every output is a
 * SingleLiveEvent.
 */
package com.pelvevan.app.screens.auth.enablebiometric

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.account3.DocumentConfig
import app.base.BaseViewModel
import auth.BiometricAvailability
import app.auth3.BiometricDataClearer as ClearBiometricDataUseCase
import app.auth3.BiometricPromptHolder as GetBiometricStateUseCase
import app.auth3.BiometricSessionHolder as GetEncryptionCipherUseCase
import app.auth3.BiometricLoginHandler as StoreLoginDataUsingBiometricUseCase
import com.pelvevan.domain.models.auth.LoginData
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.auth.state.FlagsWriter as RegistrationStatusNotifier
import app.session3.UserValueUseCaseS as MarkUserAsKnownUseCase

class EnableBiometricViewModel @JvmOverloads constructor(
    private val loginData: LoginData,
    private val getBiometricStateUseCase: GetBiometricStateUseCase,
    private val getEncryptionCipherUseCase: GetEncryptionCipherUseCase,
    private val storeLoginDataUsingBiometricUseCase: StoreLoginDataUsingBiometricUseCase,
    private val clearBiometricDataUseCase: ClearBiometricDataUseCase,
    val loginConfig: DocumentConfig,
    markUserAsKnownUseCase: MarkUserAsKnownUseCase,
    val registrationStatusNotifier: RegistrationStatusNotifier,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    /**
     * Null until onScreenShown runs, then overwritten on each resume.
     */
    private var state: BiometricAvailability? = null

    private val _missingSetupEvent = SingleLiveEvent<Unit>()
    val missingSetupEvent: LiveData<Unit> = _missingSetupEvent

    private val _biometricCipherEvent = SingleLiveEvent<Cipher>()
    val biometricCipherEvent: LiveData<Cipher> = _biometricCipherEvent

    private val _actionError = SingleLiveEvent<Throwable>()
    val actionError: LiveData<Throwable> = _actionError

    private val _navigation = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = _navigation

    override fun onScreenShown() {
        state = getBiometricStateUseCase.getState()
    }

    fun storeLoginDataUsingBiometric() {
        when (state) {
            BiometricAvailability.Available -> {
                // The cipher is fetched on the calling thread; a thrown exception is posted as
                // actionError instead of propagating.
                runCatching {
                    getEncryptionCipherUseCase(loginData.login)
                }.onFailure {
                    _actionError.postValue(it)
                }.onSuccess {
                    _biometricCipherEvent.postValue(it)
                }
            }

            // Missing setup only asks the fragment to show the settings dialog; nothing is stored.
            BiometricAvailability.MissingSetup -> _missingSetupEvent.call(Unit)

            // An unavailable or not-yet-read state ends silently, so the button has no visible
            // effect.
            BiometricAvailability.NotAvailable,
            null -> return
        }
    }

    fun onBiometricAuthenticated(cipher: Cipher?) {
        viewModelScope.launch(dispatcher) {
            // A null cipher, which the fragment passes when the result has no crypto object, ends
            // the coroutine without any event.
            if (cipher != null) {
                runCatching {
                    // Runs on the dispatcher; success posts Close, which the fragment turns into
                    // dismissing itself.
                    storeLoginDataUsingBiometricUseCase.completeBiometricLogin(loginData, cipher)
                }.onFailure {
                    _actionError.postValue(it)
                }.onSuccess {
                    _navigation.postValue(Navigation.Close)
                }
            }
        }
    }

    /**
     * Close is the only destination; adding a case forces the fragment's handleNavigation when to
     * handle it.
     */
    sealed interface Navigation {

        data object Close : Navigation
    }
}
