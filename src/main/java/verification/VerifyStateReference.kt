/*
 * Can be called as a suspend function; each call passes its loading flag to the view model's
 * setLoading.
 */
package verification

import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel

class VerifyStateReference(
    private val viewModel: VerificationTypeSelectionViewModel
) {
    suspend operator fun invoke(loading: Boolean) {
        viewModel.setLoading(loading)
    }
}
