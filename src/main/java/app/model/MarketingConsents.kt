/*
 * Holds one flag per marketing or notification consent, each defaulting to false, so a value built
 * with no arguments grants nothing; copy can switch single flags.
 */
package app.model

data class MarketingConsents(
    val emailMarketing: Boolean = false,
    val betsNotifications: Boolean = false,
    val winningNotifications: Boolean = false,
    val paymentNotifications: Boolean = false,
    val playerProfiling: Boolean = false,
    val pushNotifications: Boolean = false,
    val smsMarketing: Boolean = false,
    val phoneMarketing: Boolean = false,
    val newsletterMaster: Boolean = false,
    val brandMarketing: Boolean = false,
    val thirdParty: Boolean = false
)
