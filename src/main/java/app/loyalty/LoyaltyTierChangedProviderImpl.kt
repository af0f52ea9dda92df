package app.loyalty

/**
 * The app's LoyaltyTierChangedProvider, built by app.di4.ServiceDefinitions0. It keeps the time of
 * the latest tier change.
 */
class LoyaltyTierChangedProviderImpl : LoyaltyTierChangedProvider {
    @Volatile
    var lastChangedAt: Long? = null
        private set

    override fun record(timestamp: Long) {
        lastChangedAt = timestamp
    }
}
