/*
 * Updates the first name on the personal info screen. On each edit the text is normalized with
 * removeInvisibleAndWhitespace and stored. When validate is set, the name is also trimmed,
 * validated and copied into the data bundle under PersonalDataField.FirstName, and the submit flag
 * is recomputed.
 */
package app.auth.navigation

import strings.removeInvisibleAndWhitespace
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.auth.multiselect.register.RegisterPersonalInfoFragment
import auth.PersonalDataField

class RegisterPersonalInfoNameWatcher(
    private val fragment: RegisterPersonalInfoFragment,
) : AppEditText.AppEditTextListener(fragment) {

    override fun onTextChanged(text: String, validate: Boolean) {
        with(fragment.viewModel) {

            val normalized = text.removeInvisibleAndWhitespace()
            firstName.value = normalized

            if (validate) {

                // Trimming happens only on validated edits, so while typing the stored value keeps
                // whatever the normalizer left.
                firstName.value = normalized.trim()

                firstNameValidation.value = firstNameValidator.validate(firstName.value)
                isSubmitEnabled.value = isFormValid()

                // Unvalidated edits leave the bundle holding the last validated name.
                dataBundle.personalData[PersonalDataField.FirstName] = firstName.value
            }
        }
    }
}
