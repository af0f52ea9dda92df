/*
 * Copies the primary field's text into the view model's email on every change. Once typing
 * finishes, it also updates emailValidation and isLoading.
 */
package app.auth.navigation

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import kotlin.text.trim

class PrimaryFieldWatcher(val fragment: RegisterAdditionalInfoFragment) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(
        text: String,
        isFinishTyping: Boolean,
    ) {
        val viewModel = fragment.viewModel

        viewModel.email.value = text.trim()

        // Validation and isLoading are recomputed only once typing finishes, not per keystroke.
        if (isFinishTyping) {
            viewModel.emailValidation.value = viewModel.emailValidator.validate(viewModel.email.value)
            viewModel.isLoading.value = viewModel.isFormValid()
        }
    }
}
