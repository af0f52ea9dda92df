/*
 * View model for an OTP confirmation screen. On creation it starts a five-minute countdown whose
 * end posts a back event, and onCleared cancels it. submitOtp resolves the deposit status through
 * launchWithCallbacks, reporting progress to isLoading and emitting failures as ShowError effects.
 * A DepositInProgress result swaps otpData for a copy that carries the new request id, which
 * submitDeposit later sends with the entered code.
 */
package com.pelvevan.app.screens.otp

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import com.pelvevan.domain.models.AppError
import deposit.DepositRedirectRequester
import deposit.DepositStatusResolver
import app.errors.ErrorMessageMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.livedata.SingleLiveEvent
import app.navigation2.NavigationEventChannel

class OtpViewModel(
    var otpData: OTPData,
    val errorMessageConverter: ErrorMessageMapper,
    val depositRequestReturnUseCase: DepositRedirectRequester,
    private val startDepositProcessUseCase: DepositStatusResolver,
    val deepLinkProvider: NavigationEventChannel
) : BaseViewModel() {

    sealed interface UiEvent {
        data object Back : UiEvent
    }

    val backEvents = SingleLiveEvent<UiEvent>()

    val isLoading = MutableLiveData(false)

    /**
     * Public so the showError and submitDeposit extensions can emit into it; observers should
     * collect effectsFlow, the read-only view.
     */
    val _effects = MutableSharedFlow<OTPEvent>()
    val effectsFlow: SharedFlow<OTPEvent> = _effects.asSharedFlow()

    val otpInput: MutableLiveData<String> =
        MutableLiveData("")

    /**
     * Counts submitDeposit attempts; once it reaches 3, submitDeposit emits OnLimitReached instead
     * of sending another request.
     */
    val retryCount: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Held so onCleared can cancel it; an uncancelled timer could still call onFinish and post a
     * back event after the model is cleared.
     */
    private var otpTimer: CountDownTimer? = null

    init {
        // Start a countdown timer for 5 minutes (300,000 ms) with 1-second intervals
        otpTimer = object : CountDownTimer(300000, 1000) {
            // Left empty because only the end of the countdown matters here.
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Timer finished after 5 minutes
                navigateBack()
            }
        }.start()
    }

    override fun onCleared() {
        otpTimer?.cancel()
        super.onCleared()
    }

    fun navigateBack() {
        launchWithCallbacks {
            backEvents.setValue(UiEvent.Back)
        }
    }

    fun submitOtp() {
        launchWithCallbacks(
            onProgressChanged = isLoading::setValue,
            onError = { exception ->
                _effects.emit(OTPEvent.ShowError(exception))
            }
        ) {

            val inProgressInfo = startDepositProcessUseCase.resolveDepositStatus(
                otpData.amount,
                otpData.bankId.value,
                null,
                null,
                null,
                null,
                otpData.phoneNumber
            )

            // Any status other than DepositInProgress is reported as AppError.UnknownError and
            // leaves otpData as it was.
            when (inProgressInfo) {
                is DepositStatusResolver.DepositStatus.DepositInProgress -> {
                    val depositRequestId = inProgressInfo.depositRequestId.value
                    // Rebuilt with every other field copied, so only requestId changes.
                    otpData = OTPData(
                        bankId = otpData.bankId,
                        imageUrl = otpData.imageUrl,
                        amount = otpData.amount,
                        requestId = depositRequestId,
                        phoneNumber = otpData.phoneNumber
                    )
                }

                else -> _effects.emit(OTPEvent.ShowError(AppError.UnknownError))
            }
        }
    }
}
