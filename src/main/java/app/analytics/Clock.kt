package app.analytics

/** The time source the registration screen is handed (its keyProvider). */
interface Clock
