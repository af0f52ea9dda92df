package app.loyalty

/**
 * The source of loyalty tier changes that the web socket manager and the data repository are given.
 */
interface LoyaltyTierChangedProvider {
    /** Notes that the player's loyalty tier changed at [timestamp] (epoch milliseconds). */
    fun record(timestamp: Long)
}
