package app.casino.games

/** How much a game's payouts swing; stored by name. */
enum class Volatility {
    LOW,
    LOW_MEDIUM,
    MEDIUM,
    MEDIUM_HIGH,
    HIGH,
    UNKNOWN
}
