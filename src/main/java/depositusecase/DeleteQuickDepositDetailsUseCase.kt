package depositusecase

import app.deposit.model.DeleteQuickDepositDetails
import app.domain.ConfigApi

/**
 * Turns quick deposit off for a saved account: the prefill request with prefill false.
 */
class DeleteQuickDepositDetailsUseCase(private val depositRepository: ConfigApi) {
    suspend operator fun invoke(accountId: Int): DeleteQuickDepositDetails =
        depositRepository.getPrefillLimits(accountId)
}
