/*
 * Closed set of actions the transaction history screen can send; only the scroll position change
 * carries a value.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory

sealed interface TransactionHistoryAction {
	data object RefreshAction : TransactionHistoryAction
	data object FilterClickedAction : TransactionHistoryAction
	data class LastVisibleItemPositionChanged(val position: Int) : TransactionHistoryAction
	data object OpenActiveBetsAction : TransactionHistoryAction
}
