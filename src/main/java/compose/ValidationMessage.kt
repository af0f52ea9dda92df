package compose

/** The message a form field shows under it for its validation result: none, an accepted value's or an error's. */
sealed class ValidationMessage(val text: String?) {
    object ValidationMessageNone : ValidationMessage(null)

    class ValidationMessageOk(text: String?) : ValidationMessage(text)

    class ValidationMessageError(text: String) : ValidationMessage(text)
}
