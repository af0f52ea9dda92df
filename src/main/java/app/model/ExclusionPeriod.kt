package app.model

/** How long a player is excluded from play; value is the length in days sent to the server. */
enum class ExclusionPeriod(val value: Long) {
    NO_EXCLUSION(0),
    ONE_DAY(1),
    TWO_DAYS(2),
    THREE_DAYS(3),
    ONE_WEEK(7),
    ONE_MONTH(30),
    TWO_MONTHS(60),
    THREE_MONTHS(90),
    SIX_MONTHS(180),
    ONE_YEAR(365),
    TWO_YEARS(730),
    FIVE_YEARS(1825),
    INDEFINITE_YEARS(-1)
}
