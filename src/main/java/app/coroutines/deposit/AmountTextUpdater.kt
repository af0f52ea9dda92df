/*
 * Turns a BigDecimal amount into the whole-digit text the amount field holds.
 */
package app.coroutines.deposit

import androidx.compose.ui.text.input.TextFieldValue
import app.account2.AccountBalance
import java.math.BigDecimal

/**
 * Updates the amount text field value based on [BigDecimal].
 */
class AmountTextUpdater(
    private val onAmountChanged: (TextFieldValue) -> Unit,
    private val formatSettings: AccountBalance.Currency2,
) : Function1<BigDecimal, Unit> {

    override fun invoke(newAmount: BigDecimal) {
        // Shifts the decimal point right by the currency's decimals, so 12.5 with 2 decimals
        // becomes "1250". toPlainString keeps large values out of exponent notation.
        val text = newAmount.movePointRight(formatSettings.kind.decimals).toPlainString()
        onAmountChanged(TextFieldValue(text))
    }
}
