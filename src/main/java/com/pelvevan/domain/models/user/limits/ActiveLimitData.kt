package com.pelvevan.domain.models.user.limits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.time.ZonedDateTime

/** A limit that waits for the player to confirm or decline it. */
@Parcelize
data class ActiveLimitData(
    val type: LimitType,
    val name: String,
    val period: LimitPeriod,
    val amount: BigDecimal,
    val expirationDate: ZonedDateTime,
    val id: String
) : Parcelable {

    enum class LimitType { WEEKLY_DEPOSIT, MONTHLY_DEPOSIT, MONTHLY_WAGER, WEEKLY_LOSS, TEST, OTHER }

    enum class LimitPeriod { DAILY, WEEKLY, MONTHLY, OTHER }
}
