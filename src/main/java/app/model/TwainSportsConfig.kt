/*
 * Groups the Twain Sports settings into one data value: URLs, partner credentials, display options
 * held as strings, and two link lists.
 */
package app.model

data class TwainSportsConfig(
    val apiUrl: String,
    val clientUrl: String,
    val wsUrl: String,
    val partnerCode: String,
    val partnerToken: String,
    val language: String,
    val oddsFormat: String,
    val showBalance: String,
    val showLogo: String,
    val dateTimeFormat: String,
    val timezone: String,
    val externalLinks: List<String>,
    val internalLinks: List<String>
)
