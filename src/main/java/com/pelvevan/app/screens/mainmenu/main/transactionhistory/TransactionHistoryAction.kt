package com.pelvevan.app.screens.mainmenu.main.transactionhistory

sealed interface TransactionHistoryAction {
	data object Refresh : TransactionHistoryAction
	data object FilterClicked : TransactionHistoryAction
	/**
	 * Position is the index of the last list item currently visible.
	 */
	data class LastVisibleItemPositionChanged(val position: Int) : TransactionHistoryAction
	data object OpenActiveBets : TransactionHistoryAction
}
