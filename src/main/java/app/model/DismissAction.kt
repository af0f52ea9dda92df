package app.model

/** The responsible-gaming sheet's buttons: back, the break and exclusion lengths, and save. */
enum class DismissAction {
    BACK,
    ONE_DAY,
    TWO_DAYS,
    THREE_DAYS,
    A_WEEK,
    ONE_MONTH,
    THREE_MONTHS,
    SIX_MONTHS,
    ONE_YEAR,
    FIVE_YEARS,
    SELF_EXCLUDE,
    PERMANENT_EXCLUSION,
    SAVE
}
