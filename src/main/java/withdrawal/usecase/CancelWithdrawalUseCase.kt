package withdrawal.usecase

import app.domain.TransferApi

class CancelWithdrawalUseCase (private val withdrawalRepository: TransferApi) {

}
