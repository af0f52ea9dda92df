/*
 * Builds the deposit payment method list, optionally appending one ggpoker entry. It always starts
 * from the config API's available methods and returns them unchanged unless checkGgPoker is true,
 * fetchAddresses yields a list containing GameProvider.GG_POKER, and the app currency maps to
 * CurrencyKind.Crypto. Only then does it append a method whose maxDeposit is the realBalance
 * returned by fetchFaqs.
 */
package app.usecase

import app.account2.AccountBalance
import app.account2.GameProvider
import app.currency.AppCurrencyFormatter
import app.domain.ConfigApi
import app.domain.ContentApi
import app.domain.MainApi
import com.pelvevan.domain.models.BankId
import com.pelvevan.domain.models.deposit.DepositPaymentMethod
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

class DepositPaymentMethodsUseCase(
    private val depositRepository: ConfigApi,
    private val balanceRepository: ContentApi,
    private val userRepository: MainApi,
    private val appCurrencyFormatter: AppCurrencyFormatter
) {
    suspend fun loadDepositPaymentMethods(checkGgPoker: Boolean): List<DepositPaymentMethod> {
        val paymentMethods = depositRepository.getAvailableMethods()
        if (!checkGgPoker) return paymentMethods

        // A result that is not a List falls back to the unmodified methods instead of throwing.
        val addresses = userRepository.fetchAddresses() as? List<*> ?: return paymentMethods
        if (GameProvider.GG_POKER !in addresses) return paymentMethods

        // first() suspends until the currency flow emits, then uses only that first value.
        val appCurrency: String = appCurrencyFormatter.getCurrencyFlow().first()
        val kind = AccountBalance.CurrencyKind.from(appCurrency)

        return when (kind) {
            AccountBalance.CurrencyKind.Crypto -> {
                val balanceDeposit = balanceRepository.fetchFaqs()
                paymentMethods + DepositPaymentMethod(
                    id = GG_POKER_BALANCE_ID,
                    bankId = BankId(BALANCE_BANK_ID),
                    null,
                    name = "ggpoker",
                    code = "ggpoker",
                    minDeposit = BigDecimal.ZERO,
                    maxDeposit = balanceDeposit.realBalance,
                    null,
                    false,
                    false,
                    null,
                )
            }
            else -> paymentMethods
        }
    }

    private companion object {
        /**
         * The appended ggpoker entry takes -2 as both its id and its bank id.
         */
        const val GG_POKER_BALANCE_ID = -2L
        const val BALANCE_BANK_ID = -2L
    }
}
