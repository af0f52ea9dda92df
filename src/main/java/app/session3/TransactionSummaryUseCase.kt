package app.session3

import app.account2.TransactionSummary
import app.api2.UserApi
import app.dto.GetTransactionSummaryRequest
import app.network.util.DateFormats
import com.pelvevan.domain.models.transactions.DateRange

/**
 * Fetches the account's transaction summary (balances at both ends, bets, deposits, withdrawals,
 * win/loss and winnings) for a date range.
 */
class TransactionSummaryUseCase(private val userApi: UserApi) {

    /**
     * The range is sent as two calendar days (yyyy-MM-dd) in the device's zone, from the bounds
     * DateRange computes; a custom range needs both of its days set.
     */
    suspend operator fun invoke(range: DateRange): TransactionSummary {
        val from = checkNotNull(range.getFromDateTime()) { "Date range without a start: $range" }
        val to = checkNotNull(range.getToDateTime()) { "Date range without an end: $range" }
        val summary = userApi.fetchTransactionSummary(
            GetTransactionSummaryRequest(
                dateFrom = from.format(DateFormats.DATE_FORMATTER),
                dateTo = to.format(DateFormats.DATE_FORMATTER),
            )
        )
        return TransactionSummary(
            initialBalance = summary.initialBalance,
            endingBalance = summary.endingBalance,
            bets = summary.bets,
            totalDeposits = summary.totalDeposits,
            totalWithdrawals = summary.totalWithdrawals,
            winLossAmount = summary.winLossAmount,
            winnings = summary.winnings,
        )
    }
}
