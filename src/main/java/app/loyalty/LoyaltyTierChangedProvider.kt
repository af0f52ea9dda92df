package app.loyalty

/**
 * The source of loyalty tier changes that the web socket manager and the data repository are given.
 */
interface LoyaltyTierChangedProvider
