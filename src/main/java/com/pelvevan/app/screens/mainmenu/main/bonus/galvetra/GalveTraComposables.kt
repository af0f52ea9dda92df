/*
 * Draws the bonus history screen: a pull-to-refresh scrolling list of history entries, each row
 * showing a title, a coloured status label, a date and an amount, plus a separate screen title.
 * GalveTraList owns the refresh and scroll state. It hands each Entry to GalveTraItemRow, reports
 * the scroll position back through a callback and sends refresh pulls out as
 * HistoryAction.Refresh. Items that are not Entry take a list slot but draw nothing here.
 */
package com.pelvevan.app.screens.mainmenu.main.bonus.galvetra

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvevan.app.R
import com.pelvevan.app.config.AppConfig
import app.model.BonusEngine
import com.pelvevan.app.ui.theme.localColors
import com.pelvevan.app.ui.theme.localSpacing
import com.pelvevan.app.ui.theme.localTypography
import com.pelvevan.app.ui2.formatAmount
import com.pelvevan.app.ui2.formatCurrency
import com.pelvevan.app.ui2.stringResource
import com.pelvevan.app.ui2.stringResourceByName
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GalveTraList(
    galveTraList: List<GalveTraItem>,
    enabled: Boolean,
    onAction: (HistoryAction) -> Unit,
    lastVisibleItemChanged: (firstVisibleItemIndex: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = localSpacing().large)
            .padding(horizontal = localSpacing().extraLarge)
    ) {
        // The enabled flag is also the refreshing state, so the indicator keeps spinning while it
        // is true; a pull only calls onAction and never changes the flag itself.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = enabled,
            onRefresh = { onAction(HistoryAction.Refresh) }
        )

        Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
            // Remembered here so the LazyColumn and the effects inside its items read the same
            // scroll state.
            val listState = rememberLazyListState()

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // Only Entry items get a row; Loading, Empty or any other variant still occupies a
                // slot and still runs the effect below.
                itemsIndexed(galveTraList) { index, item ->
                    if (item is GalveTraItem.Entry) {
                        GalveTraItemRow(
                            item = item,
                            modifier = Modifier
                        )
                    }
                    // Runs when the item at this index enters composition and reports the top
                    // visible index rather than its own: composing item 12 while item 5 is at the
                    // top sends 5. It is keyed on index, so it does not rerun while the same slot
                    // stays composed.
                    LaunchedEffect(index) {
                        lastVisibleItemChanged(listState.firstVisibleItemIndex)
                    }
                }
            }

            // Declared after the list so it draws over it, centred at the top.
            PullRefreshIndicator(
                refreshing = enabled,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@Composable
fun GalveTraItemRow(
    item: GalveTraItem.Entry,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        val entry = item.entry

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = entry.title ?: "",
                modifier = Modifier.weight(1f),
                color = localColors().fgPrimary,
                style = localTypography().bodyLarge
            )

            val status = entry.status
            // The label is looked up by resource name, so a status key of x needs a string
            // resource named bonus_status_x.
            val statusKey = "bonus_status_" + status.key
            // Colour follows the status's declaration position: the first two are neutral, the
            // next two success and the next three error.
            val statusColor = when (status.ordinal) {
                0, 1 -> localColors().fgPrimary
                2, 3 -> localColors().fgSuccess
                4, 5, 6 -> localColors().fgError
                else -> throw NoWhenBranchMatchedException()
            }

            Text(
                text = stringResourceByName(statusKey),
                color = statusColor,
                style = localTypography().bodyMedium
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = localSpacing().small)
        ) {
            // Shown in the device's zone, formatted with US conventions
            val dateText = entry.date?.let { date ->
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                    .withLocale(Locale.US)
                    .format(date.withZoneSameInstant(ZoneId.systemDefault()))
            }

            // A missing date leaves an empty text that still takes the weighted width, which keeps
            // the amount at the row's end.
            Text(
                text = dateText ?: "",
                modifier = Modifier.weight(1f),
                color = localColors().fgSecondary,
                style = localTypography().bodySmall
            )

            val displayAmount = entry.displayAmount
            val fallbackAmount = entry.fallbackAmount
            // Precedence is displayAmount, then fallbackAmount, each formatted into its own string
            // resource. A free-spin entry with neither shows just the spin count, and anything
            // else shows amount in the configured currency.
            val amountText = if (displayAmount != null) {
                stringResource(2132017311, formatAmount(displayAmount, true))
            } else if (fallbackAmount != null) {
                stringResource(2132017313, formatAmount(fallbackAmount, true))
            } else if (entry.type == BonusEngine.FREE_SPIN) {
                entry.freeSpinsCount.toString()
            } else {
                formatCurrency(entry.amount, false, AppConfig.currency, false)
            }

            Text(
                text = amountText,
                color = localColors().fgPrimary,
                style = localTypography().bodyMedium
            )
        }
    }
}

/**
 * Shows the common history title in the display style; placement comes only from the caller's
 * modifier.
 */
@Composable
fun GalveTraTitle(
    modifier: Modifier
) {
    val themeColors = localColors()

    Text(
        text = stringResource(R.string.common_title_history),
        modifier = modifier,
        color = themeColors.fgPrimary,
        style = localTypography().displaySmall
    )
}
