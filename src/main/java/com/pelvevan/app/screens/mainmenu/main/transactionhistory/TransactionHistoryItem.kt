/*
 * Models the rows of the transaction history list. Loading, end-of-list, empty and footer rows are
 * singletons. Spacer, summary, error and filter rows are plain classes, and a data class wraps one
 * transaction. The type property maps each row to its Type.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import transactions.TransactionData

/** One row of the transaction history list. */
interface TransactionHistoryItem {
    /** The row kinds; the list adapter's view type is the kind's ordinal. */
    enum class Type { Loading, NoMore, Empty, Footer, Spacer, Summary, Error, Filter, Bet }

    /**
     * Any other implementation throws, so a new row class needs its own branch here.
     */
    val type: Type
        get() = when (this) {
            is LoadingItem -> Type.Loading
            is NoMoreItem -> Type.NoMore
            is EmptyItem -> Type.Empty
            is FooterItem -> Type.Footer
            is SpacerItem -> Type.Spacer
            is SummaryItem -> Type.Summary
            is ErrorItem -> Type.Error
            is FilterState -> Type.Filter
            is BetItem -> Type.Bet
            else -> throw IllegalStateException("Unknown transaction history row: $this")
        }

    data object LoadingItem : TransactionHistoryItem

    data object NoMoreItem : TransactionHistoryItem

    data object EmptyItem : TransactionHistoryItem

    data object FooterItem : TransactionHistoryItem

    /**
     * Plain classes compare by identity, so no two instances are ever equal.
     */
    class SpacerItem : TransactionHistoryItem

    class SummaryItem : TransactionHistoryItem

    class ErrorItem : TransactionHistoryItem

    class FilterState : TransactionHistoryItem

    /** A transaction row. */
    data class BetItem(val bet: TransactionData) : TransactionHistoryItem {
        val transaction: TransactionData
            get() = bet
    }
}
