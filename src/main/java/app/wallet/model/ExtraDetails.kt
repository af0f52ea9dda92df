/*
 * Immutable value holding a phone number, with data-class equality and copy.
 */
package app.wallet.model

data class ExtraDetails(
    val phoneNumber: String
)
