/*
 * Immutable value pairing an account id with a prefill flag, compared by value.
 */
package app.deposit.model

data class DeleteQuickDepositDetails(
    val accountId: Int,
    val prefill: Boolean
)
