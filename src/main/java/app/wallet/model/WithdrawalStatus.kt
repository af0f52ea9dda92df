package app.wallet.model

/**
 * Status of a submitted withdrawal, as the withdrawal status socket event reports it.
 */
enum class WithdrawalStatus {
    IN_PROGRESS,
    SUCCESS,
    FAILURE,
}
