package app.loyalty

/**
 * The app's LoyaltyTierChangedProvider, built by app.di4.ServiceDefinitions0.
 */
class LoyaltyTierChangedProviderImpl : LoyaltyTierChangedProvider
