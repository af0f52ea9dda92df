package deposit

import app.domain.ConfigApi
import com.pelvevan.domain.models.deposit.DepositRequestId
import app.deposit.model.DepositStatus as RepositoryStatus
import status.DepositStatus

/**
 * Carries one ConfigApi, exposed as depositRepository; the deposit web view asks it for a request's
 * status.
 */
class DepositRepoHolderG(
    val depositRepository: ConfigApi
) {
    /**
     * A confirmed request is accepted, one that asks for the return request is redirected, a
     * rejection or expired card failed, a returned request cancelled; not found is unknown.
     */
    suspend fun getDepositStatus(depositRequestId: DepositRequestId): DepositStatus =
        when (depositRepository.getStatus(depositRequestId.value)) {
            RepositoryStatus.CONFIRMED -> DepositStatus.ACCEPTED
            RepositoryStatus.PENDING -> DepositStatus.PENDING
            RepositoryStatus.INSUFFICIENT_FUNDS -> DepositStatus.INSUFFICIENT_FUNDS
            RepositoryStatus.UNVERIFIED -> DepositStatus.UNVERIFIED
            RepositoryStatus.PERFORM_DEPOSIT_RETURN_REQUEST -> DepositStatus.REDIRECTED
            RepositoryStatus.REJECTED, RepositoryStatus.EXPIRED_CARD -> DepositStatus.FAILED
            RepositoryStatus.RETURN -> DepositStatus.CANCELLED
            RepositoryStatus.NOT_FOUND, RepositoryStatus.UNKNOWN -> DepositStatus.UNKNOWN
        }
}
