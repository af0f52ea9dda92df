/*
 * Builds WithdrawalsData from the transfer status and can extend it from the user's address list.
 * When loadGgPoker is set, each GG_POKER element in that list appends a GGPoker payment method
 * carrying the exchange balance, but only while the first currency emitted is USD. A
 * CREDIT_CARD_DISABLED element sets showCreditCardWarning only when isCrEnabled is true. Each
 * change replaces the data through copy, so the steps run in list order, each on the latest copy.
 */
package withdrawal.usecase

import app.account2.AccountBalance.CurrencyKind
import app.account2.GameProvider
import app.currency.AppCurrencyFormatter
import app.domain.ExchangeApi
import app.domain.MainApi
import app.domain.TransferApi
import app.wallet.model.GGPokerBalance
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import com.pelvevan.domain.models.withdrawal.WithdrawalsData
import kotlinx.coroutines.flow.first
import java.math.BigDecimal

class WithdrawalsDataEnricher(
    private val withdrawalRepository: TransferApi,
    private val userRepository: MainApi,
    private val ggPokerRepository: ExchangeApi,
    private val appCurrencyFormatter: AppCurrencyFormatter
) {
    suspend fun loadWithdrawals(loadGgPoker: Boolean): WithdrawalsData {
        var withdrawalsData = withdrawalRepository.fetchTransferStatus()

        val isCrEnabled = false

        if (loadGgPoker || isCrEnabled) {
            // A result that is not a List is treated as empty, so no entries are added.
            val addresses = userRepository.fetchAddresses() as? List<*> ?: emptyList<Any>()
            addresses.forEach {
                // Each matching element appends again, so a list holding GG_POKER twice yields two
                // GGPoker entries.
                if (loadGgPoker && it == GameProvider.GG_POKER) {
                    withdrawalsData = addGgPokerBank(withdrawalsData)
                } else if (isCrEnabled && it == GameProvider.CREDIT_CARD_DISABLED) {
                    withdrawalsData = withdrawalsData.copy(showCreditCardWarning = true)
                }
            }
        }

        return withdrawalsData
    }

    private suspend fun addGgPokerBank(withdrawalsData: WithdrawalsData): WithdrawalsData {
        // Suspends until the currency flow emits, then uses only that first value.
        val currency = appCurrencyFormatter.getCurrencyFlow().first()
        val currencyType = CurrencyKind.from(currency)

        // Only the default (USD) currency kind gets the GGPoker entry; any other kind returns the data
        // unchanged.
        return when (currencyType) {
            CurrencyKind.USD -> {
                // Falls back to a zero balance when the GGPoker balance cannot be loaded
                val balance = try {
                    ggPokerRepository.getBalances()
                } catch (e: Exception) {
                    GGPokerBalance(BigDecimal.ZERO)
                }

                // The GGPoker entry goes after all existing banks.
                val newListPoker = withdrawalsData.banks + listOf(
                    WithdrawalPaymentMethod(
                        "-2",
                        null,
                        "",
                        BankId(-2L),
                        "bank_name_ggpoker_withdrawal",
                        "bank_name_ggpoker_withdrawal",
                        BigDecimal.ZERO,
                        balance.balance,
                        null,
                        null
                    )
                )

                withdrawalsData.copy(banks = newListPoker)
            }
            else -> withdrawalsData
        }
    }

}
