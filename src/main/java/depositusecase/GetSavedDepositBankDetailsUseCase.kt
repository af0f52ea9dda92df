package depositusecase

import app.deposit.model.Account
import app.domain.ConfigApi
import com.pelvevan.domain.models.BankId

/**
 * The bank accounts saved for quick deposits with one bank.
 */
class GetSavedDepositBankDetailsUseCase(private val depositRepository: ConfigApi) {
    suspend operator fun invoke(bankId: BankId): List<Account> =
        depositRepository.getMethodDetail(bankId.value)
}
