/*
 * Drives a screen where the user enters a 14-digit account number into a "BE" mask and submits it.
 * Typed digits live in formattedAccountNumber, and formatAccountNumber turns them into the masked
 * text held in accountNumber. submit validates that text, strips its whitespace and sends it to
 * the deposit repository. Results reach the view through LiveData as a one-shot Success, a
 * validation error or a thrown error.
 */
package com.pelvevan.app.screens.mainmenu.main.bankaccount

import app.analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.account3.BankAccountUiConfig
import app.ui2.requireValue
import kotlinx.coroutines.delay
import app.livedata.SingleLiveEvent
import app.deposit.model.TransferStatus
import app.model.AnalyticsEvent
import app.usecase.DepositFactory
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import validators.StrippedRegexValidator

class BankAccountViewModel(
    private val enabled: Boolean,
    private val timeoutMillis: Long,
    private val analyticsManager: AnalyticsTracker,
    private val setBankAccountUseCase: DepositFactory,
    private val uiConfig: BankAccountUiConfig,
) : BaseViewModel() {

    /**
     * One-shot outcome that both the timed path in onScreenShown and a confirmed submit emit.
     */
    val resultEvents = SingleLiveEvent<SubmitResult>()

    val accountNumber = MutableLiveData("BE __ ____ ____ ____")

    /**
     * Holds the raw typed digits, not the masked text; formatAccountNumber picks its pattern by
     * this value's length.
     */
    val formattedAccountNumber = MutableLiveData("")

    val enabledState = MutableLiveData(enabled)

    val validationState = MutableLiveData<Boolean>()

    val validationResult = MutableLiveData<ValidationResult>()

    val errorState = MutableLiveData<Throwable>()

    /**
     * After stripping, this accepts only two letters followed by exactly 14 digits, the "BE" mask filled.
     */
    val ibanValidator = StrippedRegexValidator("^[a-zA-Z]{2}\\d{14}$")

    val progressVisible = MutableLiveData(false)

    init {
        analyticsManager.trackEvent(AnalyticsEvent.ScreenOpened2)
    }

    override fun onScreenHidden() {
        progressVisible.value = false
    }

    override fun onScreenShown() {
        if (timeoutMillis > 0L && enabled) {
            launchWithCallbacks {
                val now = System.currentTimeMillis()
                // timeoutMillis is used as an epoch deadline, not a duration: with a deadline 5000
                // ms ahead, the wait is 5000 ms. Once the deadline has passed, the difference is
                // zero or negative, delay returns at once, and Success is emitted immediately.
                val delayMs = timeoutMillis - now
                delay(delayMs)
                resultEvents.value = SubmitResult.Success
            }
        }

        accountNumber.value = formatAccountNumber()
        progressVisible.postValue(false)
    }

    fun submit() {
        // The result is published before the check, so the view gets it even when no request
        // starts.
        validationResult.value = ibanValidator.validate(accountNumber.value)
        if (validationResult.value is ValidationResult.Valid) {
            launchWithCallbacks(
                onProgressChanged = ::setGlobalProgressVisibility,
                onError = { e -> errorState.value = e }
            ) {

                // Removing the mask's spaces turns "BE 12 3456 7890 1234" into "BE12345678901234"
                // before sending.
                val unformatted = accountNumber.requireValue()
                    .filterNot { it.isWhitespace() }

                analyticsManager.trackEvent(AnalyticsEvent.ConfirmTapped)

                if (setBankAccountUseCase.depositRepository.setUserPrefillBank(unformatted) == TransferStatus.CONFIRMED) {
                    // Success waits one second. A status other than CONFIRMED becomes an
                    // UnknownError validation result, while exceptions go to errorState.
                    delay(timeMillis = 1000)
                    resultEvents.postValue(SubmitResult.Success)
                } else {
                    validationResult.value = ValidationResult.ValidationError(ValidationFailReason.UnknownError)
                }
            }

        }
    }

    // Fills the typed digits into the "BE __ ____ ____ ____" mask.
    fun formatAccountNumber(): String? {
        // Example: "12345" has length 5, matches (\d{2})(\d{3}) and yields "BE 12 345_ ____ ____".
        // A non-digit breaks the match, so replace returns the text unchanged. Null, empty or
        // longer-than-14 input gets the empty mask.
        return when (formattedAccountNumber.value?.length) {
            1 -> "(\\d{1})".toRegex() to "BE $1_ ____ ____ ____"
            2 -> "(\\d{2})".toRegex() to "BE $1 ____ ____ ____"
            3 -> "(\\d{2})(\\d{1})".toRegex() to "BE $1 $2___ ____ ____"
            4 -> "(\\d{2})(\\d{2})".toRegex() to "BE $1 $2__ ____ ____"
            5 -> "(\\d{2})(\\d{3})".toRegex() to "BE $1 $2_ ____ ____"
            6 -> "(\\d{2})(\\d{4})".toRegex() to "BE $1 $2 ____ ____"
            7 -> "(\\d{2})(\\d{4})(\\d{1})".toRegex() to "BE $1 $2 $3___ ____"
            8 -> "(\\d{2})(\\d{4})(\\d{2})".toRegex() to "BE $1 $2 $3__ ____"
            9 -> "(\\d{2})(\\d{4})(\\d{3})".toRegex() to "BE $1 $2 $3_ ____"
            10 -> "(\\d{2})(\\d{4})(\\d{4})".toRegex() to "BE $1 $2 $3 ____"
            11 -> "(\\d{2})(\\d{4})(\\d{4})(\\d{1})".toRegex() to "BE $1 $2 $3 $4___"
            12 -> "(\\d{2})(\\d{4})(\\d{4})(\\d{2})".toRegex() to "BE $1 $2 $3 $4__"
            13 -> "(\\d{2})(\\d{4})(\\d{4})(\\d{3})".toRegex() to "BE $1 $2 $3 $4_"
            14 -> "(\\d{2})(\\d{4})(\\d{4})(\\d{4})".toRegex() to "BE $1 $2 $3 $4 "
            else -> {
                return "BE __ ____ ____ ____"
            }
        }.run {
            val formatted = formattedAccountNumber.value ?: return null
            return formatted.replace(first, second)
        }
    }

    sealed interface SubmitResult {
        data object Success : SubmitResult
    }
}
