package app.coroutines.deposit

import androidx.compose.ui.text.input.TextFieldValue
import app.account2.AccountBalance
import app.lobby.util.LobbyHelpers
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction

/**
 * Handles amount text changes in the deposit screen.
 * Normalizes raw text and converts it to a [java.math.BigDecimal] action for the ViewModel/Reducer.
 */
class AmountChangeHandler(
    private val onRawAmount: (TextFieldValue) -> Unit,
    private val formatSettings: AccountBalance.Currency2?,
    private val onDecimalAmount: (DepositAction) -> Unit,
) : Function1<TextFieldValue, Unit> {

    override fun invoke(newAmount: TextFieldValue) {
        // Normalize leading zeros based on currency settings
        val normalizedAmount = LobbyHelpers.normalizeLeadingZeros(newAmount, formatSettings, false)
        onRawAmount(normalizedAmount)

        // Convert the entered text to a decimal amount
        val decimalAmount = newAmount.text.toBigDecimalOrNull()?.movePointLeft(formatSettings?.kind?.decimals ?: 0)
        // The amount is parsed from the raw input, not the normalized one. Non-numeric text gives
        // a null amount. With 2 decimals, "1250" becomes 12.50; without currency settings, no
        // decimals are shifted.
        onDecimalAmount(DepositAction.ChangeAmount(decimalAmount))
    }
}
