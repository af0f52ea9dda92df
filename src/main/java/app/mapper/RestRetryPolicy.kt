/*
 * Groups REST retry values with defaults: seconds as the time unit, multiplier 2, five retries.
 */
package app.mapper

import java.util.concurrent.TimeUnit

data class RestRetryPolicy(
    val regular: Int = 60,
    val aggressive: Int = 15,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    val backoffMultiplier: Int = 2,
    val maxRetries: Int = 5,
)
