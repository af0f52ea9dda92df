/*
 * Builds the bonus-limit list from a user-limit reply, in the order of its fields. Each field
 * whose id names a month, day or week limit yields one item, filled from the data entry of the
 * matching type.
 */
package mappers

import app.dto.UserLimitDto
import app.limits.BonusPeriod
import app.limits.BonusPeriod.LimitPeriodType
import java.math.BigDecimal
import java.math.BigInteger
import java.time.ZonedDateTime

fun UserLimitDto.toLimits(): ArrayList<BonusPeriod.LimitItem> = ArrayList<BonusPeriod.LimitItem>().apply {
    // Any other id is skipped by return@forEach, which moves on to the next field.
    fields.forEach { item ->
        val (periodType, limitType) = when (item.id) {
            "limit_amount_month" -> LimitPeriodType.MONTHLY to "Month"
            "limit_amount_day" -> LimitPeriodType.DAILY to "Day"
            "limit_amount_week" -> LimitPeriodType.WEEKLY to "Week"
            else -> return@forEach
        }
        // When no data entry has this type, the item is still added with every value null.
        val limit = data.firstOrNull { it.type == limitType }
        // ZonedDateTime.parse throws on a validity date that is not ISO zoned text, which fails
        // the whole list.
        add(
            BonusPeriod.LimitItem(
                periodType = periodType,
                amount = limit?.amount?.let {
                    // A zero amount becomes a plain 0 with scale 0. Other amounts lose trailing
                    // zeros, so 150.00 becomes 150.
                    if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros()
                },
                amountLeft = limit?.left,
                futureLimitAmount = limit?.futureAmount,
                futureLimitValidFrom = limit?.futureValidFrom?.let { validFrom ->
                    ZonedDateTime.parse(validFrom)
                },
                validTo = limit?.validTo,
                accumulatedDuration = limit?.timeSpentInMinutes,
                false
            )
        )
    }
}
