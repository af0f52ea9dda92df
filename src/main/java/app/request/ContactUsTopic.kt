package app.request

/**
 * Each case is a singleton object, so a when over topics can be exhaustive.
 */
sealed class ContactUsTopic {
    object Account : ContactUsTopic()
    object Deposit : ContactUsTopic()
    object Withdrawal : ContactUsTopic()
    object Betting : ContactUsTopic()
    object Verification : ContactUsTopic()
    object Other : ContactUsTopic()
}
