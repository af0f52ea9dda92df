/*
 * Holds the email and confirmation state for the credentials step, starting both from
 * registerDataBundle.email. validateInputs stores results in LiveData that isFormValid only reads,
 * so validation must come before the check. submit does both and, when the form is valid, tracks
 * analytics, writes the email back into the bundle and emits a one-shot Continue. Creation tracks
 * ScreenOpened.
 */
package app.solmebex

import androidx.lifecycle.MutableLiveData
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import app.model.AnalyticsEvent
import app.ui2.requireValue
import com.pelvevan.domain.models.auth.RegisterDataBundle
import app.validation.ValidationResult
import validators.EmailValidator
import validators.MatchesProviderValidator

class RegisterCredentialsViewModel(
    val registerDataBundle: RegisterDataBundle,
    val analyticsManager: AnalyticsTracker,
    uiConfig: AccountSettingsConfig,
) : BaseViewModel() {

    sealed interface Navigation {
        data object Continue : Navigation
    }

    val navigation = SingleLiveEvent<Navigation>()

    val email = MutableLiveData(registerDataBundle.email)
    val confirmEmail = MutableLiveData(registerDataBundle.email)

    val emailValidation = MutableLiveData<ValidationResult>()
    val confirmEmailValidation = MutableLiveData<ValidationResult>()
    val continueButtonEnabled = MutableLiveData<Boolean>()

    val emailValidator = EmailValidator()

    /**
     * The lambda reads email when validation runs, so it sees the current value, not the one
     * present at construction.
     */
    val confirmEmailValidator =
        MatchesProviderValidator { email.value }

    init {
        analyticsManager.trackEvent(AnalyticsEvent.ScreenOpened)
    }

    /**
     * Unset results are not Valid, so the form counts as invalid before the first validation.
     */
    fun isFormValid(): Boolean {
        val emailValid = emailValidation.value is ValidationResult.Valid
        val confirmEmailValid = confirmEmailValidation.value is ValidationResult.Valid
        return emailValid && confirmEmailValid
    }

    /**
     * Revalidates so stale or unset results cannot let the form advance.
     */
    fun submit() {
        validateInputs()
        if (!isFormValid()) {
            return
        }

        launchWithCallbacks(
            ::setGlobalProgressVisibility,
            ::showErrorDialog,
            action = {
                val event = AnalyticsEvent.FieldEvent(AnalyticsEvent.Field.CONTINUE_CREDENTIALS)
                analyticsManager.trackEvent(event)
                val email = requireValue(email)
                registerDataBundle.email = email
                navigation.value = Navigation.Continue
            },
        )
    }

    fun validateInputs() {
        val emailString = email.value
        val emailValidationResult = emailValidator.validate(emailString)
        emailValidation.value = emailValidationResult

        val confirmEmailString = confirmEmail.value

        val confirmEmailValidationResult = confirmEmailValidator.validate(confirmEmailString)
        confirmEmailValidation.value = confirmEmailValidationResult
    }
}
