/*
 * Callback that writes each received string into the view model's otpInput.
 */
package app.otp

import com.pelvevan.app.screens.otp.OtpViewModel

class OtpCodeSubmitter(
    private val viewModel: OtpViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.otpInput.setValue(p1)
    }
}
