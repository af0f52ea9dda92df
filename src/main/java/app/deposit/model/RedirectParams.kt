/*
 * Immutable pair of address and note strings, neither of which may be null.
 */
package app.deposit.model

data class RedirectParams(
    val address: String,
    val note: String,
)
