package auth

/** The live casino launch values the backend returns. */
data class PlayerPayload(
    val apiUrl: String?,
    val clientUrl: String?,
    val partnerCode: String?,
    val partnerToken: String?,
    val language: String?,
    val gameId: String?,
    val oddsFormat: String?,
    val timezone: String?,
    val pageName: String?,
    val isMobile: String?,
    val dateTimeFormat: String?
)
