/*
 * Groups the Kickertech string settings and two link lists into one data value with field-by-field
 * equality.
 */
package app.model

data class KickertechConfig(
    val franchise: String,
    val language: String,
    val country: String,
    val playerId: String,
    val token: String,
    val timezone: String,
    val currency: String,
    val oddsFormat: String,
    val scriptUrl: String,
    val externalLinks: List<String>,
    val internalLinks: List<String>
)
