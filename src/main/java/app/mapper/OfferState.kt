/*
 * Lists the two states an offer can be in: offered and paid.
 */
package app.mapper

enum class OfferState {
    OFFERED,
    PAID
}
