package nb

/**
 * What a form field shows under it: nothing, an error (its message, which may be blank: then only
 * the field's error colour shows) or a warning.
 */
sealed class ValidationState {
    object None : ValidationState()

    data class ValidationError(val message: String) : ValidationState()

    object ValidationWarning : ValidationState()
}
