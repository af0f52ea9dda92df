/*
 * Copies the secondary field's text into the view model's phone on every change. When typing
 * finishes, it also updates phoneValidation and isLoading.
 */
package app.auth.navigation

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterAdditionalInfoFragment
import kotlin.text.trim

class SecondaryFieldWatcher(val fragment: RegisterAdditionalInfoFragment) : AppEditText.AppEditTextListener(fragment) {
    override fun onTextChanged(
        text: String,
        isFinishTyping: Boolean,
    ) {
        val viewModel = fragment.viewModel

        // Trimming runs on every keystroke, so " 555 " is stored as "555".
        viewModel.phone.value = text.trim()

        // Validation and isLoading are refreshed only when typing finishes, so partial input is
        // never flagged.
        if (isFinishTyping) {
            // The validator receives the stored value converted to a String.
            viewModel.phoneValidation.value = viewModel.phoneValidator.validate(viewModel.phone.value.toString())
            viewModel.isLoading.value = viewModel.isFormValid()
        }
    }
}
