/*
 * Draws the transaction list as a LazyColumn inside a box and reports the last visible row index
 * to the caller on each composition.
 */
package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.transactionhistory.ui.TransactionListBuilder
import theme.LocalSpacing

@Composable
fun BoxScope.TransactionHistoryPullToRefreshContent(
	modifier: Modifier,
	items: List<TransactionHistoryItem>,
	onLastVisibleItemChanged: (position: Int) -> Unit,
) {
	val listState = rememberLazyListState()
	// neverEqualPolicy notifies readers on every write, even a repeated value; the state is shared
	// with the list builder.
	val isRefreshing = remember { mutableStateOf(false, neverEqualPolicy()) }

	val paddings = PaddingValues(vertical = LocalSpacing.current.medium)
	// Rebuilt only when items changes.
	val builder = remember(items) { TransactionListBuilder(items, isRefreshing) }

	LazyColumn(
		modifier = modifier,
		state = listState,
		contentPadding = paddings,
		verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large),
		content = builder,
	)

	val firstVisibleItem = remember { derivedStateOf { listState.firstVisibleItemIndex } }
	val totalVisibleItems = remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.size } }
	// Example: first visible index 3 with 5 rows visible gives 3 + 5 - 1 = 7; with nothing laid
	// out it gives -1.
	val lastVisibleItem = firstVisibleItem.value + totalVisibleItems.value - 1
	// Runs on every composition, so the same position may be reported repeatedly.
	onLastVisibleItemChanged(lastVisibleItem)

	if (isRefreshing.value) {
		LoadingIndicator()
	}
}
