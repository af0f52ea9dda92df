/*
 * Immutable withdrawal record with BigDecimal amount, fee and amountWithFee; only name is
 * nullable.
 */
package app.wallet.model

import java.math.BigDecimal

data class WithdrawalInfo(
    val amount: BigDecimal,
    val name: String?,
    val id: String,
    val editedAccount: String,
    val withdrawalType: Int,
    val account: String,
    val fee: BigDecimal,
    val amountWithFee: BigDecimal,
    val bank: String,
)
