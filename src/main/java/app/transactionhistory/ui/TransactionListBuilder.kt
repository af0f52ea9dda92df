/*
 * Fills a lazy list with one composable row per transaction history item, choosing what to draw by
 * the item's type. It implements the LazyListScope content function, and while composing rows it
 * also records in a shared MutableState whether the row just composed is the end marker.
 */
package app.transactionhistory.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.EmptyMessage
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.Fallback
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.ScreenTitle
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.Subtitle
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.SummaryRow
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionItem
import app.ui.theme.ThemeHolder
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

private class TransactionListBuilder(
    private val listItems: List<TransactionHistoryItem>,
    private val isEndReached: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The end flag is overwritten each time a row composes, so it reflects the last composed
        // row and is true only while that row is NoMoreItem.
        scope.items(listItems) { item ->
            isEndReached.value = item == TransactionHistoryItem.NoMoreItem
            when (item) {
                TransactionHistoryItem.LoadingItem -> {
                    // A loading row renders the screen title at full width, with the theme's small
                    // provider card padding.
                    ScreenTitle(
                        modifier = Modifier.fillMaxWidth().padding(ThemeHolder.providerCard.small)
                    )
                }
                is TransactionHistoryItem.SpacerItem -> {
                    // Nothing to draw
                }
                is TransactionHistoryItem.BetItem -> {
                    TransactionItem(
                        transaction = item
                    )
                }
                is TransactionHistoryItem.SummaryItem -> {
                    SummaryRow(summary = item, modifier = null)
                }
                TransactionHistoryItem.NoMoreItem -> {
                    // Nothing to draw
                }
                TransactionHistoryItem.EmptyItem -> {
                    EmptyMessage()
                }
                is TransactionHistoryItem.ErrorItem -> {
                    // Error rows hand the error item itself to Fallback for display.
                    Fallback(error = item)
                }
                TransactionHistoryItem.FooterItem -> {
                    // The footer row draws the Subtitle composable.
                    Subtitle()
                }
            }
        }
    }
}
