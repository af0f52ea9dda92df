/*
 * Describes the actions a limit row can send: ChangeLimit holds one type and period with an amount
 * that is null when the text would not parse, while DeleteLimit and SetLimit carry a whole
 * LimitData.
 */
package app.limits2

import app.limits.LimitData
import app.limits.LimitData.LimitType
import app.limits.BonusPeriod.LimitPeriodType
import java.math.BigDecimal

sealed interface LimitChange {
    data class ChangeLimit(
        val type: LimitType,
        val description: LimitPeriodType,
        val value: BigDecimal?
    ) : LimitChange

    data class DeleteLimit(
        val limit: LimitData
    ) : LimitChange

    data class SetLimit(val limit: LimitData) : LimitChange
}
