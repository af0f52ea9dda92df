package deposit

import app.domain.ExchangeApi
import java.math.BigDecimal

class GgPokerDeposit(private val ggPokerRepository: ExchangeApi) {

    sealed interface DepositResult {
        data class Error(val throwable: Exception) : DepositResult
        data object Success : DepositResult
    }

    /**
     * Success only means depositAmount returned without throwing. Any Exception becomes Error instead
     * of propagating.
     */
    suspend fun depositWithGgPoker(amount: BigDecimal): DepositResult = try {
        ggPokerRepository.depositAmount(amount)
        DepositResult.Success
    } catch (e: Exception) {
        DepositResult.Error(e)
    }
}
