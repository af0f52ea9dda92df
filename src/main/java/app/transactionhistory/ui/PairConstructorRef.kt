/*
 * Pairs a page result with a session lookup result, in argument order, into the shape
 * TransactionResultHandler.handle accepts.
 */
package app.transactionhistory.ui

import app.account2.TransactionsLastSessionDetails
import ga.PaginatedListProvider.PageResult
import transactions.TransactionData

private val viewModel_pairConstructor: suspend (
    PageResult<TransactionData>?,
    Result<TransactionsLastSessionDetails?>?,
) -> Pair<PageResult<TransactionData>?, Result<TransactionsLastSessionDetails?>?> =
    { s1, s2 -> s1 to s2 }
