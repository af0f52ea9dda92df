package app.settings.model

/** Take-a-break durations offered to the player. */
enum class BreakPeriod {
    ONE_DAY,
    TWO_DAYS,
    ONE_WEEK,
    ONE_MONTH,
    NONE,
    ONE,
    TWO,
    THREE
}
