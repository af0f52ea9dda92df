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

    /**
     * Throws NullPointerException when called on Empty, so check amount first.
     */
    fun requireAmount(): BigDecimal = amount!!
}
