package app.account3

/**
 * Static app-wide settings. licensedCountries is a getter, so each read returns a new list. The
 * non-empty web-view URLs contain a %s placeholder that must be filled, for example with
 * String.format, before loading; liveChatUrl has none.
 */
object AppUrls {
    // ==========================================================================
    // JURISDICTION SETTINGS
    // ==========================================================================

    /**
     * The operational jurisdictions, or licensed countries, in which the app/company
     * is legally permitted to conduct gaming operations.
     */
    val licensedCountries: List<String>
        get() = listOf("LT", "US", "NL", "IE", "DE", "CA", "MT")

    /**
     * Entries mix a two-letter code and a full name, and List.contains matches exactly and
     * case-sensitively, so a lookup only finds these spellings.
     */
    val blockedCountries = listOf("LB", "LEBANON")

    // ==========================================================================
    // EXTERNAL URLs
    // ==========================================================================

    /** Responsible gaming web view */
    val responsibleGamingUrl = "https://www.operator.example/%s/responsible-gambling?mobile-view=true"

    /** General help center URL */
    val helpUrl = ""

    /** Contact us web view link */
    val contactUsUrl = "https://www.operator.example/%s/contact-us?mobile-view=true"

    /** FAQ web view */
    val faqUrl = ""

    /** Support/help center URL */
    val supportUrl = ""

    /** KYC/AML policy web view */
    val kycPolicyUrl = "https://www.operator.example/%s/kyc-policy?mobile-view=true"

    /** Privacy policy web view */
    val privacyPolicyUrl = "https://www.operator.example/%s/privacy-policy?mobile-view=true"

    /** Terms and conditions URL */
    val termsUrl = ""

    /** Cookie policy URL */
    val cookiePolicyUrl = ""

    /** Web view links that the content web view opens as given or swaps for the player's country's link; none is set */
    val directUrl = ""
    val bettingRulesUrl = ""
    val securityPrivacyUrl = ""
    val bettingRegulationUrl = ""

    /** Live chat widget URL */
    val liveChatUrl =   "https://chat.operator.example/scripts/inline_chat.php?cwid=YOUR_CHAT_WIDGET_ID"

    // ==========================================================================
    // FEATURE FLAGS - Enable/disable app behaviors
    // ==========================================================================

    /** Enable maintenance mode checking */
    val isMaintenanceCheckEnabled = true

    /** App update check URL (e.g., update.json endpoint); the system property app.update.url, read at each check, points it at another server, such as a local one */
    val appUpdateUrl get() = System.getProperty("app.update.url") ?: "https://mobileapps.operator.example/update.json"

    /** Enable app update checking for new versions */
    val isUpdateCheckEnabled = true

    /** Phone country code prefix (e.g., "+961" for Lebanon) */
    val phoneCodePrefix = "+961"

    val blankUrl = ""

    val environment = "production"
}
