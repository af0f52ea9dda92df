package app.location

/**
 * The location provider checker that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class LocationProviderChecker
