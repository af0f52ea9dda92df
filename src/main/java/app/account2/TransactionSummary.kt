/*
 * Groups a session's balance, bet, deposit, withdrawal, win/loss and winnings totals as BigDecimal
 * amounts.
 */
package app.account2

import java.math.BigDecimal

data class TransactionSummary(
  val initialBalance: BigDecimal,
  val endingBalance: BigDecimal,
  val bets: BigDecimal,
  val totalDeposits: BigDecimal,
  val totalWithdrawals: BigDecimal,
  val winLossAmount: BigDecimal,
  val winnings: BigDecimal
)
