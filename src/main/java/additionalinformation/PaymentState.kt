package additionalinformation

import app.account2.AccountBalance
import java.math.BigDecimal

/**
 * Screen state. It stays Loading until updateState emits a Ready snapshot.
 */
sealed interface PaymentState {
    data object Loading : PaymentState
    data class Ready(
        val title: String?,
        val description: String?,
        val maxLimit: BigDecimal?,
        val minLimit: BigDecimal?,
        val currency: AccountBalance.Currency2?,
        val currencySignAtStart: Boolean,
    ) : PaymentState
}
