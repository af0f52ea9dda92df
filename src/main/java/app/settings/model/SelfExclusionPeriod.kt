package app.settings.model

/** Self-exclusion durations offered to the player. */
enum class SelfExclusionPeriod {
    THREE_MONTHS,
    SIX_MONTHS,
    ONE_YEAR,
    TWO_YEARS,
    FIVE_YEARS
}
