/*
 * Forwards a request id to TransferApi.cancelTransfer and returns whatever that suspend call
 * returns.
 */
package withdrawal.usecase

import app.domain.TransferApi

class CancelWithdrawalUseCase (private val withdrawalRepository: TransferApi) {
    suspend operator fun invoke(requestId: Long) = withdrawalRepository.cancelTransfer(requestId)

}
