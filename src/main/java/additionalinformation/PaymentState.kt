package additionalinformation

import app.account2.AccountBalance
import java.math.BigDecimal

/**
 * Screen state. It stays Loading until updatePaymentState emits a Ready snapshot.
 */
internal sealed interface PaymentState {
    data object Loading : PaymentState
    data class Ready(
        val title: String?,
        val description: String?,
        val maxLimit: BigDecimal?,
        val minLimit: BigDecimal?,
        val currency: AccountBalance.Currency?,
        val currencySignAtStart: Boolean,
    ) : PaymentState
}
