/*
 * Switches the game view model to the currency named by query, and posts the current money first
 * unless skipNextReload is set.
 */
package app.casino.ui

import app.account2.AccountBalance
import com.pelvevan.casino.ui.screens.game.GameViewModel

public class GameQueryUpdater(
  public val query: String,
  public val viewModel: GameViewModel
) {
  public fun run() {
    val current = this.viewModel.currencyKind.d()
    if (current?.currency != this.query && !this.viewModel.skipNextReload) {
      this.viewModel.postCurrentMoney()
    }

    this.viewModel.currencyKind
        .j(AccountBalance.CurrencyKind.of(this.query))
    // Cleared here so the skip applies to one call only.
    this.viewModel.skipNextReload = false
  }
}
