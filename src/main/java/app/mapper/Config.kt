/*
 * Groups app details, the base URL and the REST retry policy into one configuration value.
 */
package app.mapper

data class Config(
    val app: App2,
    val baseUrl: String,
    val restRetryPolicy: RestRetryPolicy
)
