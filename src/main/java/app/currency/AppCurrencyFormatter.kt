package app.currency

import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal

/**
 * The user's currency: its ISO code as a flow, set up by initialize, and amounts formatted in it.
 */
interface AppCurrencyFormatter {
    fun getCurrencyFlow(): MutableStateFlow<String>

    fun initialize()

    fun formatAmount(value: BigDecimal): String
}
