/*
 * Describes one address suggestion; every field has a default, so it can be built with no
 * arguments.
 */
package app.suggestion

data class AddressSuggestion(
    val id: Int? = null,
    val street: String? = null,
    val additionalDescription: String? = null,
    val details: Details? = null,
    val isFinalResult: Boolean = false
)
