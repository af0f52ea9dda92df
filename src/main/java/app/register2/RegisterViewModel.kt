/*
 * Drives the password step of registration: two password fields seeded from the shared
 * registration bundle, their validation results, and a one-shot event that tells the screen to
 * continue. submit runs validation first and goes on only when both results are Valid. It then
 * runs the action through launchWithCallbacks, which logs analytics, writes the password back into
 * the bundle and posts Continue. The screen-view analytics event fires once, when the view model
 * is constructed.
 */
package app.register2

import androidx.lifecycle.MutableLiveData
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.livedata.SingleLiveEvent
import app.model.AnalyticsEvent
import app.ui2.requireValue
import app.validation.ValidationResult
import com.pelvevan.domain.models.auth.RegisterDataBundle
import validators.MatchesProviderValidator
import validators.PasswordCriteriaValidator

class RegisterViewModel(
    registerDataBundle: RegisterDataBundle,
    val analyticsManager: AnalyticsTracker,
    uiConfig: AccountSettingsConfig,
) : BaseViewModel() {
    sealed interface RegisterEvent {
        data object Continue : RegisterEvent
    }

    /**
     * This is the same bundle object that was passed in, so values written here are seen by every
     * other holder of that reference.
     */
    val dataBundle = registerDataBundle
    val events = SingleLiveEvent<RegisterEvent>()
    val password = MutableLiveData(registerDataBundle.password)
    val confirmPassword = MutableLiveData(registerDataBundle.confirmPassword)
    val passwordValidation: MutableLiveData<ValidationResult> = MutableLiveData()
    val passwordErrorMessage: MutableLiveData<ValidationResult> = MutableLiveData()
    val confirmPasswordValidation: MutableLiveData<ValidationResult> = MutableLiveData()
    val progressVisible = MutableLiveData(false)

    val passwordValidator = PasswordCriteriaValidator(uiConfig.passwordRequirements)
    /**
     * The lambda reads password.value when validation runs, so the confirm field is compared with
     * the current password rather than the one present at construction.
     */
    val confirmPasswordValidator = MatchesProviderValidator { password.value }

    /**
     * Both results start as null because their LiveData are created empty, and null is not Valid,
     * so this stays false until both have been set to Valid.
     */
    fun isFormValid(): Boolean =
        passwordValidation.value is ValidationResult.Valid &&
                confirmPasswordValidation.value is ValidationResult.Valid

    init {
        analyticsManager.trackEvent(AnalyticsEvent.RegisterPasswordScreen)
    }

    fun submit() {
        validatePasswords()

        // Any invalid or unset result stops here, so no progress indicator, analytics event or
        // Continue event happens.
        if (!isFormValid()) {
            return
        }

        launchWithCallbacks(
            onProgressChanged = ::setGlobalProgressVisibility,
            onError = ::showErrorDialog,
            action = {
                analyticsManager.trackEvent(
                    AnalyticsEvent.ContinueStepEvent(
                        step = AnalyticsEvent.ContinueStep.CONTINUE_CREDENTIALS
                    )
                )
                dataBundle.password = password.requireValue()
                dataBundle.confirmPassword = password.requireValue()

                events.postValue(RegisterEvent.Continue)
            },
        )
    }

    /**
     * Runs both validators on the current field values and stores the results for the UI to
     * observe; submit calls this first so it never acts on stale results.
     */
    fun validatePasswords() {
        passwordErrorMessage.setValue(passwordValidator.validate(password.value))
        confirmPasswordValidation.setValue(confirmPasswordValidator.validate(confirmPassword.value))
    }
}
