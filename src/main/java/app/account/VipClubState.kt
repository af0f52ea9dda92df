/*
 * Holds what the VIP club view shows, with every field optional and progress defaulting to zero.
 */
package app.account

data class VipClubState(
    val vipTier: VipTier? = null,
    val nextVipTier: VipTier? = null,
    val userName: String? = null,
    val validTill: DaysHoursMinutes? = null,
    val amountToNextTier: String? = null,
    val progress: Int = 0,
) {
    /**
     * Keeps the time parts as already formatted strings.
     */
    data class DaysHoursMinutes(
        val days: String,
        val hours: String,
        val minutes: String,
    )
}
