/*
 * Groups a form's field renderings with its completion, change, focus and text callbacks and its
 * displayed fields keyed by integer, each defaulting to empty or no-op.
 */
package forms

data class FormRendering<T>(
    val state: BackClickHandler = BackClickHandler(),
    val fieldRenderings: List<CheckboxState<T>> = emptyList(),
    val onFormCompleted: (List<T>) -> Unit = {},
    val onFormChanged: (List<T>) -> Unit = {},
    val onFormFocusChanged: (Boolean) -> Unit = {},
    val onFormFieldInputTextChanged: (DisplayedField) -> Unit = {},
    val mapOfDisplayedFields: Map<Int, DisplayedField> = HashMap()
) {
    class Builder<T> {
        var rendering: FormRendering<T>? = null
    }
}
