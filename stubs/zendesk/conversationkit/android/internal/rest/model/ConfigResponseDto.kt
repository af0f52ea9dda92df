// Stand-in for the support-chat SDK (zendesk.*, its conversation kit and their shrunk internal
// packages), which no registry serves. Written from the app's calls only. The chat service it
// talks to cannot be reached, so initialising the SDK fails and no conversation is ever loaded.
package zendesk.conversationkit.android.internal.rest.model

/** The chat service's answer to a configuration request for an integration. */
data class ConfigResponseDto(val config: ConfigDto)

/** The app that the integration belongs to, where its API lives and how often to retry it. */
data class ConfigDto(val app: AppDto, val baseUrl: BaseUrlDto, val restRetryPolicy: RestRetryPolicyDto)

data class AppDto(val id: String, val status: String, val name: String)

data class BaseUrlDto(val url: String)

/** Retry delays in seconds, the factor each retry multiplies the delay by, and the most retries. */
data class RestRetryPolicyDto(val retryInterval: RetryIntervalDto, val backoffMultiplier: Int, val maxRetries: Int)

data class RetryIntervalDto(val regularDelay: Int, val aggressiveDelay: Int)
