/*
 * Holds a single url string as this configuration's only value.
 */
package app.model

data class RenbeViaConfig(
    val url: String,
)
