package app.coroutines.deposit

import app.account2.AccountBalance
import app.lobby.util.LobbyHelpers
import com.pelvevan.app.screens.mainmenu.main.deposit.DepositAction

/**
 * Handles amount text changes in the deposit screen.
 * Normalizes raw text and converts it to a [java.math.BigDecimal] action for the ViewModel/Reducer.
 */
class AmountChangeHandler(
    private val onRawAmount: (W0.J_2) -> Unit,
    private val formatSettings: AccountBalance.Currency2?,
    private val onDecimalAmount: (DepositAction) -> Unit,
) : Function1<W0.J_2, Unit> {

    override fun invoke(newAmount: W0.J_2) {
        // Normalize leading zeros based on currency settings
        val normalizedAmount = LobbyHelpers.normalizeLeadingZeros(newAmount, formatSettings, false)
        onRawAmount(normalizedAmount)

        // Convert the entered text to a decimal amount
        val decimalAmount = newAmount.a_5.a.toBigDecimalOrNull()?.movePointLeft(formatSettings?.kind?.decimals ?: 0)
        // The amount is parsed from the raw input, not the normalized one. Non-numeric text gives
        // a null amount. With 2 decimals, "1250" becomes 12.50; without currency settings, no
        // decimals are shifted.
        onDecimalAmount(DepositAction.ChangeAmount(decimalAmount))
    }
}
