package app.limits2

/** How a limit's amounts are entered and shown: as money, or as a time in minutes shown in hours. */
enum class ActionButtonArgs {
    CURRENCY,
    HOURS
}
