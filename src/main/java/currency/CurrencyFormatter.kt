/*
 * Formats BigDecimal amounts as currency strings in the user's currency, which is kept current by
 * collecting user status updates. initialize must run first to start collecting on the given
 * scope. Until a status with a currencyId arrives, currencyCode keeps the default and currencyFlow
 * holds an empty string. Each update maps the id to a CurrencyEntry: its code is stored for
 * formatAmount and its isoCode is published through currencyFlow.
 */
package currency

import app.account2.AccountBalance
import kotlinx.coroutines.CoroutineScope
import app.constants.AppConstants
import app.ixnelia.launchCollect
import app.currency.AppCurrencyFormatter
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber
import app.session3.UserUseCaseW as ObserveUserStatusUseCase

class CurrencyFormatter(
    private val observeUserStatusUseCase: ObserveUserStatusUseCase,
    private val scope: CoroutineScope
) : AppCurrencyFormatter {

    private val currencyFlow = MutableStateFlow("")

    private var currencyCode: String = AppConstants.DEFAULT_CURRENCY

    override fun getCurrencyFlow(): MutableStateFlow<String> {
        return currencyFlow
    }

    override fun initialize() {
        launchCollect(scope, { observeUserStatusUseCase.userRepository.requestQueue }) {
            // A null status, or one without a currencyId, is skipped, so the previous currency
            // stays in effect.
            val currencyId = it?.currencyId ?: return@launchCollect
            // An id with no matching entry falls back to UNKNOWN instead of failing.
            val currencyEntry = AccountBalance.CurrencyEntry.entries.firstOrNull { entry -> entry.id == currencyId.toLong() }
                ?: AccountBalance.CurrencyEntry.UNKNOWN
            currencyCode = currencyEntry.kind.code
            currencyFlow.value = currencyEntry.kind.isoCode
        }
    }

    override fun formatAmount(value: BigDecimal): String {
        // A new formatter is built on every call, so it follows the current default format locale.
        val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault(Locale.Category.FORMAT))
        currencyFormatter.maximumFractionDigits = 2
        var result: String
        var isCurrencySign = true
        try {
            // Currency.getInstance throws for a code it does not recognise. The formatter then
            // keeps the locale's own currency symbol, and the branch below swaps that symbol for
            // the code.
            currencyFormatter.currency = Currency.getInstance(currencyCode)
        } catch (e: Exception) {
            isCurrencySign = false
            Timber.d("Currency $currencyCode not in iso format")
        }

        result = currencyFormatter.format(value)

        // The code is not an ISO currency: put it next to the number ourselves
        if (!isCurrencySign) {
            val userCurrencyChars = result.toCharArray()
            val digitId = 0..userCurrencyChars.size - 1
            var digitCurId = digitId.last
            val isStartCurrencyDigit = userCurrencyChars[digitId.first].isDigit()
            val isEndCurrencyDigit = userCurrencyChars[digitId.last].isDigit()

            // If the symbol comes after the number, as in "12,50 €", the trailing non-digits are
            // cut and the code is appended, giving "12,50 CODE".
            if (!isEndCurrencyDigit) {
                while (!userCurrencyChars[digitCurId].isDigit()) {
                    digitCurId--
                }
                result = result.substring(0, digitCurId + 1)
                result = "$result $currencyCode"
            } else if (!isStartCurrencyDigit) {
                var digitCurIdStart = digitId.first
                while (!userCurrencyChars[digitCurIdStart].isDigit()) {
                    digitCurIdStart++
                }
                // Only minus signs are kept from the prefix, so "-$5.00" becomes "CODE -5.00".
                val sign = result.substring(0, digitCurIdStart).filter { it == '-' || it == '\u2212' }
                result = "$currencyCode $sign${result.substring(digitCurIdStart)}"
            } else {
                // If the text starts and ends with digits, the code is appended after it.
                result += " $currencyCode"
            }
        }
        return result
    }
}
