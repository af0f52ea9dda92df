package app.inputs

import app.validation.ValidationResult
import nb.ValidationState

/** The state a form field shows for its validation result: an error shows its message, anything else none. */
object ErrorTextProvider {
    fun resolve(result: ValidationResult?, text: String?): ValidationState = when (result) {
        is ValidationResult.ValidationError -> ValidationState.ValidationError(text.orEmpty())
        else -> ValidationState.None
    }
}
