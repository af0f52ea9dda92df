package app.model

/** Reason a player gives for excluding themselves. */
enum class ExclusionReason {
    GAMBLING_PROBLEM,
    TIME_MANAGEMENT,
    MONEY_MANAGEMENT,
    OTHER,
    CANT_STOP_PLAYING,
    SPENDING_TOO_MUCH_MONEY,
    PARTNER_ASKED_TO_STOP,
    OTHERS
}
