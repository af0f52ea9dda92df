/*
 * Can be called as a suspend function; each call passes its success flag to the view model's
 * setLoading.
 */
package verification

import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel

class VerifyResultReference(
    private val viewModel: VerificationTypeSelectionViewModel
) {
    suspend operator fun invoke(success: Boolean) {
        viewModel.setLoading(success)
    }
}
