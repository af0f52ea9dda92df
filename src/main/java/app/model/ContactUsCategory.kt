/*
 * Pairs a numeric id with a name for one category.
 */
package app.model

data class ContactUsCategory(
    val id: Long,
    val name: String,
)
