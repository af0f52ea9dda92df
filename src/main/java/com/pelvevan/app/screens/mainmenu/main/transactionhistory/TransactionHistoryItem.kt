package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import transactions.TransactionData

/** One row of the transaction history list. */
interface TransactionHistoryItem {
    data object LoadingItem : TransactionHistoryItem

    data object NoMoreItem : TransactionHistoryItem

    data object EmptyItem : TransactionHistoryItem

    data object FooterItem : TransactionHistoryItem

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
