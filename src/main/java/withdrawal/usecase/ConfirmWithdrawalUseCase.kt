package withdrawal.usecase

import app.domain.TransferApi

class ConfirmWithdrawalUseCase (private val withdrawalRepository: TransferApi) {

}
