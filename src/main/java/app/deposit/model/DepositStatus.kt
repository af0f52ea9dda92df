package app.deposit.model

/**
 * A deposit request's status as DepositRepositoryImpl.getStatus maps the server's codes. The
 * deposit screen tells the statuses apart by their declaration order.
 */
enum class DepositStatus {
    NOT_FOUND,
    PENDING,
    CONFIRMED,
    REJECTED,
    INSUFFICIENT_FUNDS,
    EXPIRED_CARD,
    RETURN,
    UNVERIFIED,
    PERFORM_DEPOSIT_RETURN_REQUEST,
    UNKNOWN,
}
