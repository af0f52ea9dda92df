package auth

/**
 * A communication channel or consent type of the communications screen, as the server names it (a
 * channel's Name, a notification type's Code). The communications screen maps each to its switch by
 * position.
 */
enum class ConsentChannel {
    EmailTechnicalErrors,
    EmailMonthlyStatements,
    ServiceUpdates,
    AppLinks,
    MarketingEmails,
    MarketingPhoneCalls,
    MarketingPost,
    MarketingSms,
    PrivacyDataProcessing,
    Push,
    Unknown;

    companion object {
        /** The entry of that name (case aside); a name the app doesn't know is [Unknown]. */
        fun fromName(name: String): ConsentChannel =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Unknown
    }
}
