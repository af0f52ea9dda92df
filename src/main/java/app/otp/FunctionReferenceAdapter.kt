package app.otp

import androidx.lifecycle.J_2
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel

class FunctionReferenceAdapter(
    private val kind: Int,
    private val receiver: Any
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        // Only kind 0 uses the J_2 receiver. Any other kind assumes a
        // VerificationTypeSelectionViewModel, and a mismatched receiver fails the cast.
        when (kind) {
            0 -> {
                val viewModel = receiver as J_2
                viewModel.j(p1)
            }

            else -> {
                val viewModel = receiver as VerificationTypeSelectionViewModel
                viewModel.setLoading(p1)
            }
        }
    }
}
