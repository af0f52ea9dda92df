/*
 * Holds a form's field responses, an empty list by default.
 */
package forms

data class FormResponseState(
    val fieldResponses: List<AccountSettingsViewModel> = emptyList()
) {
    class Builder {
        var fieldResponses: FormResponseState? = null
    }
}
