/*
 * Holds the state of an email-change screen: the current and edited address, a loading flag, two
 * nullable validation results and a one-shot result event the screen observes. Submission goes
 * ahead only when both the email and code checks hold a Valid result. It then sends the address to
 * the repository through the use case, with progress and error handling from the base class, and
 * emits Success. A positive target time passed to the constructor also schedules Success on its
 * own, apart from any submission.
 */
package com.pelvevan.app.screens.mainmenu.main.changeemail

import app.model.AnalyticsEvent
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.changeemail.ChangeEmailStringGetter
import app.livedata.SingleLiveEvent
import app.ui2.requireValue
import kotlinx.coroutines.delay
import app.analytics2.AnalyticsTracker
import app.usecase.UserUseCase
import app.validation.ValidationResult
import validators.EmailValidator
import validators.MatchesProviderValidator

class ChangeEmailViewModel(
    email: String,
    targetTimeMillis: Long,
    analyticsManager: AnalyticsTracker,
    val updateEmailUseCase: UserUseCase,
) : BaseViewModel() {

    val resultChannel = SingleLiveEvent<ChangeEmailResult>()
    val currentEmail = MutableLiveData(email)
    val newEmail = MutableLiveData(email)
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts out null, so canSubmit returns false until a check stores a Valid result here.
     */
    val emailCheckState = MutableLiveData<ValidationResult?>()
    val codeCheckState = MutableLiveData<ValidationResult?>()
    val jobTracker = EmailValidator()
    val eventDispatcher = MatchesProviderValidator(ChangeEmailStringGetter(this))

    init {
        analyticsManager.trackEvent(AnalyticsEvent.ChangeEmail)
        // Reports success on its own once the given point in time is reached.
        if (targetTimeMillis > 0) {
            launchWithCallbacks {
                // delay returns at once for a zero or negative value, so a target that has already
                // passed emits Success right away. A target 3000 ms ahead waits about 3000 ms.
                val delayMillis = targetTimeMillis - System.currentTimeMillis()
                delay(delayMillis)
                resultChannel.value = ChangeEmailResult.Success
            }
        }
    }

    fun submitChange() {
        // Calls made before both checks pass are dropped without any feedback.
        if (!canSubmit()) return

        launchWithCallbacks(
            action = {
                val email = currentEmail.requireValue()
                updateEmailUseCase.repository.updateEmail(email)
                resultChannel.value = ChangeEmailResult.Success
            },
            onProgressChanged = ::setGlobalProgressVisibility,
            onError = ::showErrorDialog,
        )
    }

    fun canSubmit(): Boolean {
        return codeCheckState.value is ValidationResult.Valid &&
                emailCheckState.value is ValidationResult.Valid
    }

    sealed interface ChangeEmailResult {
        data object Success : ChangeEmailResult
    }
}
