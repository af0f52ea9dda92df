/*
 * Withdraws an amount through ExchangeApi and turns the outcome into a TransferResult instead of
 * letting exceptions escape.
 */
package withdrawal.usecase

import app.domain.ExchangeApi
import java.math.BigDecimal

class TransferToGgPokerUseCase (private val ggPokerRepository: ExchangeApi) {
    suspend fun transfer(amount: BigDecimal): TransferResult {
        return try {
            ggPokerRepository.withdrawAmount(amount)
            TransferResult.Success
        } catch (e: Exception) {
            TransferResult.Error(e)
        }
    }

    sealed interface TransferResult {
        data object Success : TransferResult
        data class Error(val throwable: Exception) : TransferResult
    }
}
