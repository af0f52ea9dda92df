package app.model

import com.pelvevan.domain.models.BalanceChangedType

/**
 * type is nullable, so callers must handle a balance with no change type.
 */
data class BalanceData(
    val type: BalanceChangedType?,
)
