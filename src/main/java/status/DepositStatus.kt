package status

/**
 * A deposit request's status as the deposit web view acts on it (DepositRepoHolderG.getDepositStatus
 * translates the repository's statuses into these).
 */
enum class DepositStatus {
    ACCEPTED,
    PENDING,
    UNKNOWN,
    ARGENTA_FAILURE,
    CANCELLED,
    FAILED,
    INSUFFICIENT_FUNDS,
    SUSPECTED_FRAUD,
    UNVERIFIED,
    REDIRECTED,
}
