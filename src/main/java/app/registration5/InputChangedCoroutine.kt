/*
 * Validates a changed input through a backend call and writes the mapped result into a shared
 * reference owned by the caller, then clears the step's error.
 */
package app.registration5

import app.registration3.StepItem
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal suspend fun DynamicRegistrationViewModel.inputChanged(
    scope: CoroutineScope,
    result: Ref.ObjectRef<ValidationResult>,
    step: StepItem,
    inputValue: String
) {
    val validationResult = AddressSuggestionsLambda(this, inputValue)

    // Runs the check in the caller's scope and suspends until it returns a code.
    val responseInt = scope.async { validationResult() }.await()

    // The backend answers 0 for a valid input and 2 for an invalid one
    when (responseInt) {
        0 -> {
            result.element = ValidationResult.Valid
        }

        2 -> {
            result.element = ValidationResult.ValidationError(
                ValidationFailReason.Invalid
            )
        }

        else -> {
            // Any other code, such as 1 or -1, becomes UnknownError.
            result.element = ValidationResult.ValidationError(
                ValidationFailReason.UnknownError
            )
        }
    }
    // The previous error is read before it is cleared so the log shows what was replaced.
    val from = step.error
    Timber.d("DynamicRegistrationViewModel onInputChanged BE result $responseInt validation result ${result.element} and error $from")

    step.error = null
}
