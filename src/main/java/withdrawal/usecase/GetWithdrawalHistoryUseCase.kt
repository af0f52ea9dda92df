package withdrawal.usecase

import app.domain.TransferApi

class GetWithdrawalHistoryUseCase (private val withdrawalRepository: TransferApi) {

    /** The status of the withdrawal just sent, as the server reports it. */
    fun status() = withdrawalRepository.getTransferFlow()
}
