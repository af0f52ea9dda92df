package app.validation

/**
 * A validator of one kind of input value.
 */
fun interface AddressFieldState<T> {
    fun validate(value: T): ValidationResult
}
