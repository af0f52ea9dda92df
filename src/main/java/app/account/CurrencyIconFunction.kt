/*
 * Forwards a chosen currency kind to the activity's toolbar so it can show that currency's icon.
 */
package app.account

import app.account2.AccountBalance

class CurrencyIconFunction(
    private val activity: BaseLobbyActivity
) {
    operator fun invoke(value: AccountBalance.CurrencyKind) {
        val act = activity

        act.binding.toolbar.setCurrencyIcon(value)
    }
}
