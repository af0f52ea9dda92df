package app.otp

import V.v0_2
import com.pelvevan.app.screens.otp.OTPEvent
import com.pelvevan.app.screens.otp.OtpViewModel

class OtpEventHandler(
    private val viewModel: OtpViewModel,
    private val loadingState: v0_2<Boolean>,
    private val completedState: v0_2<Boolean>,
    private val errorState: v0_2<Throwable>
) : (OTPEvent) -> Unit {
    /**
     * Each event either sets one state holder or calls the view model, and never both.
     */
    override fun invoke(event: OTPEvent) {
        when (event) {
            // Reaching the limit only sets loadingState to true.
            OTPEvent.OnLimitReached -> {
                loadingState.value = true
            }

            OTPEvent.OnRetry -> {
                viewModel.submitOtp()
            }

            OTPEvent.CloseEvent -> {
                viewModel.navigateBack()
            }

            OTPEvent.ShowSuccess -> {
                completedState.value = true
            }

            is OTPEvent.ShowError -> {
                // The throwable itself is stored, so its details stay available to whoever
                // observes the error.
                errorState.value = event.throwable
            }
        }
    }
}
