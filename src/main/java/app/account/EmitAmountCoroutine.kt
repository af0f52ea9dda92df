/*
 * Emits a DepositAmount event carrying the given amount into the view model's events.
 */
package app.account

import java.math.BigDecimal

internal suspend fun MainViewModel.emitAmountCoroutine(amount: BigDecimal) {
    events.emit(MainViewModel.MainEvent.DepositAmount(amount))
}
