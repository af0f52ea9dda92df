/*
 * Holds an immutable pair of a BigDecimal amount and a name string.
 */
package app.coroutines.deposit

import java.math.BigDecimal

data class AmountData(
    val amount: BigDecimal,
    val name: String
)
