/*
 * Builds a lazy column's content. On each invocation it reports a scroll-depth count taken from
 * the list state, adds the shared placeholder item first, and then renders each GalveTraItem by
 * its variant: entries as padded full-width rows, Spacer as nothing, and Empty as a centered
 * message.
 */
package app.galvetra.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraComposables
import com.pelvevan.app.screens.mainmenu.main.bonus.galvetra.GalveTraItem
import app.ui.theme.ThemeHolder
import app.ui.getStringResource

class GalveTraLazyListBuilder(
	private val onTotalCountChanged: (totalCount: Int) -> Unit,
	private val listState: LazyListState,
	private val items: List<GalveTraItem>,
) : (LazyListScope) -> Unit {
	override fun invoke(lazyColumn: LazyListScope) {
		val firstVisibleItemIndex = listState.firstVisibleItemIndex

		// First visible index plus the number of visible items
		val totalItemsCount = listState.layoutInfo.visibleItemsInfo.size + firstVisibleItemIndex
		onTotalCountChanged.invoke(totalItemsCount)

		lazyColumn.item(content = GalveTraLambdas.itemPlaceholderLambda)

		lazyColumn.items(items) { item ->
			when (item) {
				is GalveTraItem.Entry -> {
					Column(
						modifier = Modifier.fillMaxWidth()
					) {
						GalveTraComposables.GalveTraEntry(
							entry = item,
							modifier = Modifier
								.fillMaxWidth()
								.padding(vertical = ThemeHolder.localProviderCard.current.medium),
						)
					}
				}

				// Spacer emits no content, so it takes a list slot without drawing anything.
				GalveTraItem.Spacer -> {
				}

				// Empty draws one centered, full-width line of text from a string resource.
				GalveTraItem.Empty -> {
					Column(
						modifier = Modifier
							.fillMaxWidth()
							.padding(vertical = ThemeHolder.localProviderCard.current.medium)
					) {
						Text(
							text = getStringResource(id = R.string.bonus_history_screen_empty),
							modifier = Modifier.fillMaxWidth(),
							textAlign = TextAlign.Center,
							style = ThemeHolder.localProviderDialog.current.bodyMedium,
						)
					}
				}
			}
		}
	}
}
