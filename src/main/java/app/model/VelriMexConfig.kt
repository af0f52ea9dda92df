/*
 * Carries configuration as strings plus two link lists; isMobile is kept as a String, not a
 * Boolean.
 */
package app.model

data class VelriMexConfig(
    val apiUrl: String,
    val clientUrl: String,
    val partnerCode: String,
    val partnerToken: String,
    val language: String,
    val oddsFormat: String,
    val defaultGameId: String,
    val pageName: String,
    val isMobile: String,
    val dateTimeFormat: String,
    val timezone: String,
    val externalLinks: List<String>,
    val internalLinks: List<String>,
)
