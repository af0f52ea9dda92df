/*
 * Copies a validation result, held in a shared Ref.ObjectRef, into a step item and republishes the
 * form. It marks the item as having errors and stores the failure reason when the result is a
 * ValidationError, and clears the error otherwise. It then swaps the item into the view model's
 * step list by input name and posts the recomputed form validity.
 */
package app.registration5

import app.registration3.StepItem
import app.validation.ValidationResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class OnInputValidatedLambda (
    private val validationResult: Ref.ObjectRef<ValidationResult>,
    private val stepItem: StepItem,
    private val viewModel: DynamicRegistrationViewModel,
    private val inputName: String

) {

    suspend operator fun invoke() {
            Timber.d("DynamicRegistrationViewModel onInputChanged BE validation onsuccess ${validationResult.element} and error ${stepItem.error}")
            stepItem.hasErrors = validationResult.element is ValidationResult.ValidationError
            stepItem.validationResult = validationResult.element
            if (stepItem.hasErrors) {
                Timber.d("DynamicRegistrationViewModel onInputChanged BE validation already failure ${validationResult.element} failreason ${(validationResult.element as ValidationResult.ValidationError).reason}")
                // The cast holds because hasErrors is true only when the element is a
                // ValidationError; the reason is stored in its string form.
                stepItem.error = (validationResult.element as ValidationResult.ValidationError).reason.toString()
            }
            else {
                stepItem.error = null
            }
            // Every field is wrapped in a new MutableStateFlow, so the posted list is a fresh
            // object; a null step list leads to a null being posted.
            val updatedFields = viewModel.stepItems.value?.map { field ->
                if (field.value.name == inputName) {
                    MutableStateFlow(stepItem) // Updated value
                } else {
                    MutableStateFlow(field.value) // Keep the same value
                }
            }

            Timber.d("DynamicRegistrationViewModel onInputChanged BE validation onsuccess ${viewModel.stepItems.value?.size.toString()} inputName $inputName changedValue ${stepItem.validationResult}")
            viewModel.stepItems.postValue(updatedFields) // Trigger StateFlow update

            viewModel.isFormValid.postValue(viewModel.validateFields(false))
    }
}
