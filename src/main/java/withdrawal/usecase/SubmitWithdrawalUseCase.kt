/*
 * Sends an amount, bank id and extra details to TransferApi.executeTransfer and discards its
 * result.
 */
package withdrawal.usecase

import app.domain.TransferApi
import app.wallet.model.ExtraDetails
import java.math.BigDecimal

class SubmitWithdrawalUseCase (private val withdrawalRepository: TransferApi) {
    suspend fun submit(
        amount: BigDecimal,
        bankId: Long,
        extraDetails: ExtraDetails
    ) {
        // The remaining four arguments are always null here.
        withdrawalRepository.executeTransfer(amount, bankId, extraDetails, null, null, null, null)
    }
}
