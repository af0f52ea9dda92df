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
            // Arguments are positional: regular delay, aggressive delay, multiplier, max retries.
            // Reordering the constructor parameters would silently swap them.
            RestRetryPolicy(
                it.retryInterval.regularDelay,
                it.retryInterval.aggressiveDelay,
                it.backoffMultiplier,
                it.maxRetries)
        }
    )
}
