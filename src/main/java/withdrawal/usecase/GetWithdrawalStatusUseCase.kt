/*
 * Calling the instance suspends on TransferApi.fetchTransferStatus and returns its result.
 */
package withdrawal.usecase

import app.domain.TransferApi

class GetWithdrawalStatusUseCase (private val withdrawalRepository: TransferApi) {
    suspend operator fun invoke() = withdrawalRepository.fetchTransferStatus()

}
