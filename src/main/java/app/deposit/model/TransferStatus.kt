package app.deposit.model

/**
 * The answer to saving a bank account: CONFIRMED for response code 0, UNKNOWN otherwise.
 */
enum class TransferStatus {
    CONFIRMED,
    UNKNOWN,
}
