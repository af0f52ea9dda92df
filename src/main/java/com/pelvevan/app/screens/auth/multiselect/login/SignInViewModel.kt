/*
 * Drives the sign-in method picker. Each button posts a SignInEvent for the screen to act on, and
 * Google sign-in results come from a flow that is collected from construction on.
 * checkTermsToAccept closes the screen or asks it to show the terms dialog. onSignInError treats
 * an in-progress Google sign-in separately from other failures.
 */
package com.pelvevan.app.screens.auth.multiselect.login

import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.base.collectWithCallbacks
import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.TermsMode
import app.domain.AuthApi
import app.livedata.SingleLiveEvent
import google.AuthService
import app.model.AnalyticsEvent
import app.auth3.PinVerifier
import app.auth.login.TokenSubmitCoroutine
import app.usecase2.BalanceFetcher
import app.usecase.LoginUseCase2

class SignInViewModel(
    val googleSignInProvider: AuthService,
    val googleOrFacebookSignInUseCase: LoginUseCase2,
    private val getStoredHashedPinIdUseCase: PinVerifier,
    private val hasTermsToAcceptUseCase: BalanceFetcher,
    private val analyticsManager: AnalyticsTracker,
    private val authRepository: AuthApi
) : BaseViewModel() {
    /**
     * Some handlers use setValue, which must run on the main thread, and others use postValue,
     * which may be called from any thread.
     */
    val events = SingleLiveEvent<SignInEvent>()
    /**
     * When this is true, the next sign-in error resets it, cancels the Google sign-in and shows
     * the Google error in place of the thrown one.
     */
    var googleSignInInProgress = false

    init {
        // Collection starts as soon as the view model exists; each emitted item is passed to a new
        // TokenSubmitCoroutine built with this view model.
        collectWithCallbacks(
            googleSignInProvider.signInFlow(),
            onEach = { TokenSubmitCoroutine(this@SignInViewModel)(it) }
        )
    }

    /**
     * The steps run in order and each may suspend; if fetchBalance or verifyPin throws, no event
     * is posted.
     */
    suspend fun checkTermsToAccept() {
        analyticsManager.trackEvent(AnalyticsEvent.FieldFocusEvent("Password", false))
        val hasTermsToAccept = hasTermsToAcceptUseCase.fetchBalance()
        getStoredHashedPinIdUseCase.verifyPin()
        events.postValue(
            when {
                hasTermsToAccept -> SignInEvent.Terms(TermsMode.Dialog.Close)
                else -> SignInEvent.Close
            }
        )
    }

    /** The screen's resume: the screen-shown hook under the name LoginSelectionFragment calls. */
    fun loadData() = onScreenShown()

    fun onRegisterClicked() = events.postValue(SignInEvent.Register)

    fun onSmartIdClicked() = events.setValue(SignInEvent.SmartId)

    fun onCredentialsClicked() = events.setValue(SignInEvent.Email)

    fun onMSignatureClicked() = events.setValue(SignInEvent.MSignature)

    /**
     * This only passes the current time in milliseconds on; it sends no event.
     */
    fun onGoogleClicked() = googleSignInProvider.recordTime(System.currentTimeMillis())

    fun onCloseClicked() = events.postValue(SignInEvent.Close)

    fun onSignInError(throwable: Throwable) {
        when {
            googleSignInInProgress -> {
                googleSignInInProgress = false
                googleSignInProvider.cancelSignIn(-1L)
                showErrorDialog(AppError.AuthError.GoogleError)
            }

            else -> showErrorDialog(throwable)
        }
    }

    sealed class SignInEvent {
        data object Register : SignInEvent()
        data object Email : SignInEvent()
        data object SmartId : SignInEvent()
        data object UpdatePin : SignInEvent()
        data object CreatePin : SignInEvent()
        data object MSignature : SignInEvent()
        data object Close : SignInEvent()
        data class Terms(val mode: TermsMode.Dialog.Close) : SignInEvent()

        data object Locked : SignInEvent()
    }
}
