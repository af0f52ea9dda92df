package auth

/** The sportsbook launch values: franchise, token and country. */
data class ResultPayload(
    val franchise: String?,
    val token: String?,
    val country: String?
)
