/*
 * Can be called as a suspend function; each call passes the error to the view model's postError.
 */
package verification

import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel

class VerifyErrorReference(
    private val viewModel: VerificationTypeSelectionViewModel
) {
    suspend operator fun invoke(error: Throwable) {
        viewModel.postError(error)
    }
}
