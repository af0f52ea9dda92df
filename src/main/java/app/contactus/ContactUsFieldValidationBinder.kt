/*
 * Applies one field's validation result to the matching form view: an edit text gets the result
 * together with its localized field name when invalid, while the category picker gets a picker
 * validation state built from the result.
 */
package app.contactus

import app.request.ContactUsTopic
import app.ui2.getLocalizedString
import app.validation.ValidationResult
import com.pelvevan.app.R
import com.pelvevan.app.common.views.AppEditText
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment
import com.pelvevan.featurecommon.view.CommonPickerField

internal class ContactUsFieldValidationBinder(
    private val fragment: ContactUsFragment,
    private val entry: Map.Entry<ContactUsTopic, *>
) : (ValidationResult) -> Unit {
    override fun invoke(result: ValidationResult) {
        val topic = entry.key
        val formBinding = fragment.binding.contactUsForm
        // This when is an expression with no else branch, so it must cover every topic; adding a
        // topic means adding its view here.
        val view = when (topic) {
            ContactUsTopic.FirstName -> formBinding.firstNameEditText
            ContactUsTopic.LastName -> formBinding.lastNameEditText
            ContactUsTopic.Email -> formBinding.emailEditText
            ContactUsTopic.Subject -> formBinding.subjectEditText
            ContactUsTopic.Message -> formBinding.questionEditText
            ContactUsTopic.Details -> formBinding.categoryPickerField
        }

        when (view) {
            is AppEditText -> {
                // For an invalid field the message is that field's localized name, so an invalid
                // Email passes the email string; any other result passes null.
                val errorMessage = if (result is ValidationResult.ValidationError) {
                    when (topic) {
                        ContactUsTopic.FirstName -> getLocalizedString(fragment.requireContext(), R.string.first_name)
                        ContactUsTopic.LastName -> getLocalizedString(fragment.requireContext(), R.string.last_name)
                        ContactUsTopic.Email -> getLocalizedString(fragment.requireContext(), R.string.email)
                        ContactUsTopic.Subject -> getLocalizedString(fragment.requireContext(), R.string.subject)
                        ContactUsTopic.Message -> getLocalizedString(fragment.requireContext(), R.string.question)
                        ContactUsTopic.Details -> ""
                    }
                } else {
                    null
                }
                view.setValidation(result, errorMessage)
            }

            is CommonPickerField -> {
                // An error becomes a picker error carrying the reason's string form, exactly Valid
                // becomes the valid state, and any other result leaves the picker in its empty
                // state.
                val validationState = when {
                    result is ValidationResult.ValidationError ->
                        CommonPickerField.PickerValidationState.PickerValidationError(
                            result.reason.toString()
                        )
                    result == ValidationResult.Valid ->
                        CommonPickerField.PickerValidationState.PickerValidationValid
                    else ->
                        CommonPickerField.PickerValidationState.PickerValidationEmpty
                }
                view.setValidationState(validationState)
            }

            else -> Unit
        }
    }
}
