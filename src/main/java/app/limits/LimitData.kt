package app.limits

/** The player's limits of one kind, one entry a period. */
data class LimitData(
    val type: LimitType,
    val items: List<BonusPeriod>,
) {
    val properties: List<BonusPeriod>
        get() = items

    enum class LimitType {
        DEPOSIT_LIMIT,
        WITHDRAWAL_LIMIT,
        BET_LIMIT,
        TIME_LIMIT
    }
}
