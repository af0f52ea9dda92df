/*
 * Pairs a language code with its display name.
 */
package app.actions2

data class Language(
    val code: String,
    val name: String,
)
