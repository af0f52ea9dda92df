package app.locationcheck

/**
 * The location check scheduler that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class LocationCheckScheduler
