/*
 * Immutable account record whose equality and copy compare all five constructor fields.
 */
package app.deposit.model

data class Account(
    val id: Int,
    val bankId: Int,
    val account: String,
    val name: String,
    val maxQuickDeposit: Int,
)
