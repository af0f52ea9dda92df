/*
 * Converts each string through CurrencyKind.from and stores the result in currencyType.
 */
package app.account

import app.account2.AccountBalance.CurrencyKind

class TitleMessageCollector(
    private val owner: MainViewModel,
) {
    fun collect(value: String) {
        owner.currencyType.setValue(CurrencyKind.from(value))
    }
}
