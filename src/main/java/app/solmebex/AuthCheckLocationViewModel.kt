/*
 * Holds registration form state and drives the status LiveData of a location-check screen. Email
 * and password LiveData start from the RegisterDataBundle, and the password requirements in
 * uiConfig configure a criteria validator. onScreenShown cancels earlier work on scope and posts
 * VALID or INVALID; on INVALID it collects the location status flow until a Verified state
 * arrives. onScreenHidden cancels that collection, and the next show starts it again. A screen
 * analytics event is tracked once, when the view model is built.
 */
package app.solmebex

import androidx.lifecycle.MutableLiveData

import app.analytics2.AnalyticsTracker

import app.auth3.AccountExistenceChecker

import app.base.BaseViewModel

import com.pelvevan.app.screens.auth.AuthCheckLocationView
import com.pelvevan.domain.models.auth.RegisterDataBundle

import app.account3.AccountSettingsConfig
import config.ConfigDefaults

import app.model.AnalyticsEvent

import flows.CoroutineBuilders

import forms.InputField

import app.livedata.SingleLiveEvent

import app.location.permission.LocationStatusCarrier
import app.location.permission.LocationStatusHolder

import locationcheck.VerificationState

import scopes.ConfigHolder

import validators.PasswordCriteriaValidator

class AuthCheckLocationViewModel(
    registerDataBundle: RegisterDataBundle,
    getLocationStatusUseCase: LocationStatusHolder,
    val observeLocationStatusUseCase: LocationStatusCarrier,
    checkEmailExistsUseCase: AccountExistenceChecker,
    val analyticsManager: AnalyticsTracker,
    uiConfig: AccountSettingsConfig,
) : BaseViewModel() {

    /**
     * Passed to launchAndCollect as the coroutine scope, so cancelAll on it stops any running
     * status collection.
     */
    val scope = ConfigHolder(0)

    lateinit var textInput: InputField<String>

    private val openTermsSingleLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * Stays PROGRESS until onScreenShown posts VALID or INVALID.
     */
    val locationStatus = MutableLiveData(AuthCheckLocationView.State.PROGRESS)

    private val openTerms2SingleLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * These three fields restore what the user already typed, taken from the RegisterDataBundle.
     */
    private val emailInput = MutableLiveData(registerDataBundle.email)
    val password = MutableLiveData(registerDataBundle.password)
    private val reEnterPassword = MutableLiveData(registerDataBundle.confirmPassword)
    private val emailErrorText = MutableLiveData<String>()
    private val passwordErrorText = MutableLiveData<String>()
    private val reEnterPasswordErrorText = MutableLiveData<String>()
    private val emailEndIconResId = MutableLiveData<Int>()
    private val isEmailError = MutableLiveData(false)

    private val passwordCriteriaValidator = PasswordCriteriaValidator(
        criteriaList = uiConfig.passwordRequirements
    )

    private val otherStringProvider = OtherStringProvider(this)

    override fun onScreenShown() {
        val defaults = ConfigDefaults
        // The local is assigned VerificationState.Verified, so the non-null check below takes the
        // VALID branch.
        val locationStatus: VerificationState.Verified? = VerificationState.Verified
        // Clears any collector left from an earlier show, so repeated calls do not run two
        // collectors side by side.
        scope.cancelAll()
        if (locationStatus != null) {
            this.locationStatus.postValue(AuthCheckLocationView.State.VALID)
        } else {
            this.locationStatus.postValue(AuthCheckLocationView.State.INVALID)
            // Waits until the observed location status becomes verified
            CoroutineBuilders.launchAndCollect(
                coroutineScope = scope,
                flowInvoker = { observeLocationStatusUseCase.locationStatusProvider.getStatusFlow() },
                onCollect = { verificationState ->
                    if (verificationState is VerificationState.Verified) {
                        // Stops collecting at the first Verified state, so later flow values
                        // cannot post again.
                        scope.cancelAll()
                        this.locationStatus.postValue(AuthCheckLocationView.State.VALID)
                    }
                },
            )
        }
    }

    /**
     * Pairs with onScreenShown: collection runs only while the screen is visible.
     */
    override fun onScreenHidden() {
        scope.cancelAll()
    }

    init {
        // Tracked once per instance, not on every onScreenShown.
        analyticsManager.trackEvent(AnalyticsEvent.Screen.SolmeBexCheck)
    }

}
