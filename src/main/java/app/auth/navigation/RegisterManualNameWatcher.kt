/*
 * Stores the trimmed text of this field as the view model's email. Only when validate is true does
 * it recompute emailState and then isSubmitEnabled, in that order.
 */
package app.auth.navigation

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterManualFragment

class RegisterManualNameWatcher(
    private val fragment: RegisterManualFragment,
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, validate: Boolean) {

        with(fragment.viewModel) {

            email.value = text.trim()

            if (validate) {
                emailState.value = emailValidator.validate(email.value)
                isSubmitEnabled.value = isFormValid()
            }
        }
    }
}
