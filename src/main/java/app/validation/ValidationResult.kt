package app.validation

/**
 * Outcome of validating one input value.
 */
sealed class ValidationResult {
    /** The value passes every rule. */
    object Valid : ValidationResult()

    /** Nothing to judge yet (no value entered), so the field shows neither error nor success. */
    object FieldValidState : ValidationResult()

    /** The value fails, for [reason]. */
    data class ValidationError(val reason: ValidationFailReason) : ValidationResult()
}
