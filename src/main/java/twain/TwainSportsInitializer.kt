package twain

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds the Twain sportsbook's client settings, which the lobby fills in the first time the Twain
 * page opens (later visits only update the language).
 */
object TwainSportsInitializer {
    lateinit var clientUrl: String
    lateinit var apiUrl: String
    lateinit var wsUrl: String
    lateinit var partnerCode: String
    lateinit var partnerToken: String
    lateinit var clientLanguage: String
    lateinit var clientTimezone: String
    lateinit var clientOdds: String
    lateinit var clientDateTimeFormat: String
    var externalLinks: List<String> = emptyList()
    var internalLinks: List<String> = emptyList()
    val initialized = AtomicBoolean(false)
}
