/*
 * Forwards each edited amount to the text field after normalizing leading zeros, then parses the
 * raw text into a ChangeAmount action. The number is scaled by the currency's decimals.
 */
package app.withdrawal

import androidx.compose.ui.text.input.TextFieldValue
import app.account2.AccountBalance
import app.lobby.util.LobbyHelpers
import java.math.BigDecimal
import kotlin.jvm.functions.Function1

class AmountChangeListener(
    private val onAmountChanged: (TextFieldValue) -> Unit,
    private val currency: AccountBalance.Currency2?,
    private val onResult: (WithdrawalAction) -> Unit
) : Function1<TextFieldValue, Unit> {
    override fun invoke(newAmount: TextFieldValue) {
        val normalizeLeadingZeros = LobbyHelpers.normalizeLeadingZeros(newAmount, currency, false)
        onAmountChanged(normalizeLeadingZeros)
        // Parses the unnormalized text. With 2 decimals, "1500" becomes 15.00; non-numeric text
        // gives null; a null currency scales by 0.
        val value: BigDecimal? = newAmount.text.toBigDecimalOrNull()?.movePointLeft(currency?.kind?.decimals ?: 0)
        onResult(WithdrawalAction.ChangeAmount(value))

    }
}
