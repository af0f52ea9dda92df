/*
 * Holds a submit callback and button state, read once from a builder at construction.
 */
package forms

class FormConfig(builder: Builder) {
    constructor() : this(Builder())

    val onSubmitted = builder.onSubmitted
    val button = builder.button

    class Builder {
        var onSubmitted: () -> Unit = {}
        var button: ButtonState = ButtonState()
    }
}
