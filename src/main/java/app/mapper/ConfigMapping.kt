/*
 * Turns a config response into a Config by reading the nested app, base URL and retry settings.
 * The app's fields pass through unchanged, the URL string is taken from its wrapper, and the retry
 * interval's two delays are lifted into a RestRetryPolicy.
 */
package app.mapper

import zendesk.conversationkit.android.internal.rest.model.ConfigResponseDto

fun ConfigResponseDto.toConfig(): Config {
    return Config(
        app = App2(
            id = config.app.id,
            status = config.app.status,
            name = config.app.name
        ),
        baseUrl = config.baseUrl.url,
        restRetryPolicy = config.restRetryPolicy.let {
            // The delays are positional (seconds, the default time unit); the rest are named.
            RestRetryPolicy(
                it.retryInterval.regularDelay,
                it.retryInterval.aggressiveDelay,
                backoffMultiplier = it.backoffMultiplier,
                maxRetries = it.maxRetries)
        }
    )
}
