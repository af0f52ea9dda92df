/*
 * Invokable as a function, it hands a WithdrawalInfo to TransferApi.sendTransfer and returns its
 * result.
 */
package withdrawal.usecase

import app.domain.TransferApi
import app.wallet.model.WithdrawalInfo

class ConfirmWithdrawalUseCase (private val withdrawalRepository: TransferApi) {
    suspend operator fun invoke(info: WithdrawalInfo) = withdrawalRepository.sendTransfer(info)

}
