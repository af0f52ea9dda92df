/*
 * Overwrites the shared validation result with an UnknownError failure, so any later reader of the
 * Ref sees a failed validation.
 */
package app.registration5

import app.validation.ValidationFailReason
import app.validation.ValidationResult
import kotlin.jvm.internal.Ref

class ValidationResetLambda(
    private val validationResult: Ref.ObjectRef<ValidationResult>
) {
    suspend operator fun invoke() {
            validationResult.element =
                ValidationResult.ValidationError(
                    ValidationFailReason.UnknownError
                )

    }
}
