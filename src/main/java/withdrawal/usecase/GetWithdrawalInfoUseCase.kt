package withdrawal.usecase

import app.domain.TransferApi
import app.wallet.model.WithdrawalInfo
import java.math.BigDecimal

/** The withdrawal's quote (fee and amount with fee) for an amount from the method [id]. */
class GetWithdrawalInfoUseCase(private val withdrawalRepository: TransferApi) {
    suspend operator fun invoke(amount: BigDecimal, id: String): WithdrawalInfo =
        withdrawalRepository.quoteTransfer(amount, id)
}
