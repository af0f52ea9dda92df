/*
 * Feeds edits of one field of the manual register form into the fragment's view model. The trimmed
 * text is stored as phone, and only when validate is set are phoneState and the submit flag
 * recomputed. The keyboard Done action submits the form.
 */
package app.auth.navigation

import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterManualFragment

class RegisterManualFieldWatcher(
    private val fragment: RegisterManualFragment,
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, validate: Boolean) {

        with(fragment.viewModel) {

            phone.value = text.trim()

            if (validate) {
                // The validator reads the value just stored, so it sees the trimmed text.
                phoneState.value = phoneValidator.validate(phone.value.toString())
                isSubmitEnabled.value = isFormValid()
            }
        }
    }

    override fun onDone() {
        fragment.viewModel.submit()
    }
}
