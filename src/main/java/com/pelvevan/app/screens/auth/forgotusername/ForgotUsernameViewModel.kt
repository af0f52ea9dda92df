/*
 * Holds the email entered for username recovery, validates it, and sends the recovery email
 * through the EmailSender use case. Results come back as one-shot navigation events. The
 * constructor seeds the email from a nonblank initial value and tracks a screen view. setEmail
 * trims each new value and validates it on request. sendForgotUsernameEmail always revalidates and
 * sends only when the result is Valid.
 */
package com.pelvevan.app.screens.auth.forgotusername

import app.analytics2.AnalyticsTracker
import app.model.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvevan.app.R
import com.pelvevan.domain.models.AppError
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.validation.ValidationResult
import app.livedata.SingleLiveEvent
import app.ui2.requireValue
import usecase.EmailSender
import validators.EmailValidator

class ForgotUsernameViewModel(
    initialEmail: String?,
    private val sendForgotUsernameEmailUseCase: EmailSender,
    private val analyticsManager: AnalyticsTracker
) : BaseViewModel() {

    private val emailValidator: EmailValidator = EmailValidator()
    /**
     * Single-event source for navigation, so an event is delivered once rather than replayed to a
     * new observer; navigation below is its read-only view.
     */
    internal val emailSubmitEvents = SingleLiveEvent<Navigation>()
    val navigation: LiveData<Navigation> = emailSubmitEvents


    private val mutableEmail = MutableLiveData<String>()
    val email: LiveData<String> = mutableEmail

    private val mutableEmailValidation = MutableLiveData<ValidationResult>()
    val emailValidation: LiveData<ValidationResult> = mutableEmailValidation

    init {
        initialEmail?.takeIf { it.isNotBlank() }?.let { setEmail(it, true) }
        analyticsManager.trackEvent(AnalyticsEvent.ScreenView)
    }

    fun setEmail(newValue: String, needValidation: Boolean) {
        mutableEmail.value = newValue.trim()
        if (needValidation) {
            mutableEmailValidation.value = emailValidator.validate(mutableEmail.value)
        }
    }

    fun sendForgotUsernameEmail() {
        // Revalidates even if setEmail skipped validation. An invalid result is still published,
        // so the field shows its error and nothing is sent.
        mutableEmailValidation.value = emailValidator.validate(mutableEmail.value)
        if (mutableEmailValidation.value is ValidationResult.Valid) {
            launchWithCallbacks(
                onProgressChanged = ::setGlobalProgressVisibility,
                onError = {
                    // network failures are reported with a generic server error message
                    if (it is AppError.NetworkError) {
                        // Only network errors get their message replaced with the generic server
                        // error; other errors are posted unchanged.
                        it.messageId = R.string.server_error
                    }
                    postError(it)
                }
            ) {
                val email = requireValue(email)
                sendForgotUsernameEmailUseCase.sendEmail(email = email)
                // Reached only after sendEmail returns; Success carries the same trimmed email
                // that was sent.
                emailSubmitEvents.postValue(Navigation.Success(email))
            }
        }
    }

    sealed class Navigation {
        data class Success(val email: String) : Navigation()
        object NavigateBack : Navigation()
        object Dismiss : Navigation()
    }

}
