package withdrawal.usecase

import app.domain.TransferApi

class GetWithdrawalHistoryUseCase (private val withdrawalRepository: TransferApi) {

}
