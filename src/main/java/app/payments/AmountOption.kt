/*
 * Models an optional payment amount as Value or Empty, with nullable, zero-default and required
 * accessors.
 */
package app.payments

import java.math.BigDecimal

sealed class AmountOption {
    data class Value(val value: BigDecimal) : AmountOption()
    data object Empty : AmountOption()

    val amount: BigDecimal?
        get() = when (this) {
            is Value -> value
            is Empty -> null
        }

    /** The amount, or zero for Empty. */
    val amountOrZero: BigDecimal
        get() = amount ?: BigDecimal.ZERO

    /**
     * Call only on Value; on Empty this throws.
     */
    fun requireAmount(): BigDecimal = amount!!
}
