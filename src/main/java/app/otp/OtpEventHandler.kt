/*
 * Routes each OTPEvent either to a view model action or to one of three Compose state holders that
 * the caller owns and reads. Events that carry no data map to fixed actions, and ShowError
 * forwards its throwable.
 */
package app.otp

import androidx.compose.runtime.MutableState
import com.pelvevan.app.screens.otp.OTPEvent
import com.pelvevan.app.screens.otp.OtpViewModel

class OtpEventHandler(
    private val viewModel: OtpViewModel,
    private val loadingState: MutableState<Boolean>,
    private val completedState: MutableState<Boolean>,
    private val errorState: MutableState<Throwable?>
) : (OTPEvent) -> Unit {
    override fun invoke(event: OTPEvent) {
        when (event) {
            // Reaching the limit sets loadingState to true, and no branch in this handler sets it
            // back to false.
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
                // ShowError is the only event with a payload, and its throwable replaces whatever
                // error the state held before.
                errorState.value = event.throwable
            }
        }
    }
}
