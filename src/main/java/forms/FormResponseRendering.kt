/*
 * Wraps a form response state, read from a builder at construction.
 */
package forms

class FormResponseRendering(builder: Builder) {
    constructor() : this(Builder())

    val responseState = builder.responseState

    class Builder {
        var responseState = FormResponseState()
    }
}
