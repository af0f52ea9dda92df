package app.otp

import androidx.lifecycle.MutableLiveData
import com.pelvevan.app.screens.auth.verify.VerificationTypeSelectionViewModel

class FunctionReferenceAdapter(
    private val kind: Int,
    private val receiver: Any
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        // Only kind 0 uses the MutableLiveData receiver. Any other kind assumes a
        // VerificationTypeSelectionViewModel, and a mismatched receiver fails the cast.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val viewModel = receiver as MutableLiveData<Boolean>
                viewModel.setValue(p1)
            }

            else -> {
                val viewModel = receiver as VerificationTypeSelectionViewModel
                viewModel.setLoading(p1)
            }
        }
    }
}
