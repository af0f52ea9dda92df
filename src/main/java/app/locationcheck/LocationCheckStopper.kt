package app.locationcheck

/**
 * The location check stopper that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class LocationCheckStopper
