/*
 * Renders a transaction history screen in Compose from LiveData held by
 * TransactionHistoryViewModel. TransactionHistoryUI observes the date range, transactions, error
 * message and refreshing flag, and passes them to TransactionListSection. That section stacks a
 * date-range filter button, an animated error banner and a pull-to-refresh list. Every user action
 * goes back to viewModel.onAction as a TransactionHistoryAction: a filter tap, a refresh from the
 * banner or a pull, and each list row's index when the row enters composition. List rows are
 * chosen by item type: an ErrorItem becomes a summary grid, a BetItem becomes a transaction row,
 * and any other item draws nothing.
 */
@file:JvmName("TransactionHistoryScreenKt")

package com.pelvevan.app.screens.mainmenu.main.transactionhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import banners.ErrorBanner
import app.betting.Brand
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem.BetItem
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem.ErrorItem
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem.FilterState
import app.lobby.util.LobbyHelpers
import progress.LoadingSpinner
import theme.getLocalColors
import theme.getLocalSpacing
import theme.getLocalTypography
import app.ui2.debouncedClickable
import app.ui2.getStringResource
import app.transactionhistory.ui.toDisplayString
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Stacks the given value in small body text above a second Text in large body style, both in the
 * primary foreground color; the caller's modifier sizes the column, which is how SummaryRow gives
 * each label half a row.
 */
@Composable
private fun LabeledText(
    modifier: Modifier,
    value: String
) {
    val colors = getLocalColors()
    val typography = getLocalTypography()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = value,
            color = colors.fgPrimary,
            style = typography.bodySmall
        )

        Text(
            text = "",
            color = colors.fgPrimary,
            style = typography.bodyLarge
        )
    }
}

/**
 * Lays out four labels as a two-by-two grid, where each label has weight 1 with fill so the two in
 * a row split its width evenly. The modifier passed in goes on the column and on both rows, and
 * again on each label with a weight added, so any padding or size it carries repeats at every
 * level.
 */
@Composable
fun SummaryRow(
    item: ErrorItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
        ) {
            LabeledText(
                modifier.weight(1f, true),
                getStringResource(R.string.my_activity_transaction_details_ticket_balance),
            )
            LabeledText(
                modifier.weight(1f, true),
                getStringResource(R.string.my_activity_transaction_details_prize_balance),
            )
        }

        Row(
            modifier = modifier
        ) {
            LabeledText(
                modifier.weight(1f, true),
                getStringResource(R.string.main_menu_express),
            )
            LabeledText(
                modifier.weight(1f, true),
                getStringResource(R.string.slots_tournaments_games_tournament_completed),
            )
        }
    }
}

/**
 * Shows the title string in large title style, centered; the caller's modifier goes on the Text,
 * while the wrapping Column gets a bare Modifier.
 */
@Composable
fun ScreenTitle(modifier: Modifier) {
    val typography = getLocalTypography()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getStringResource(R.string.main_menu_winner),
            modifier = modifier,
            style = typography.titleLarge,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Puts the fixed refresh label on the left, where it takes all leftover width. The given text and
 * an accent icon sit in a group on the right. Only that right-hand group is clickable, through
 * debouncedClickable with 600L; the label is not.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit
) {
    val colors = getLocalColors()
    val typography = getLocalTypography()

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = getStringResource(R.string.app_refresh),
            modifier = Modifier.weight(1f, true),
            color = colors.fgPrimary,
            style = typography.labelLarge
        )

        Row(
            modifier = Modifier.debouncedClickable(600L, onClick),
            horizontalArrangement = Arrangement.spacedBy(getLocalSpacing().extraSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 without fill lets the text shrink so the icon still fits, without
            // stretching the group. The unlimited maxLines lets a long range wrap instead of being
            // cut off.
            Text(
                text = text,
                modifier = Modifier.weight(1f, false),
                color = colors.fgPrimary,
                style = typography.titleMedium,
                textAlign = TextAlign.End,
                maxLines = Int.MAX_VALUE
            )

            Icon(
                painter = painterResource(R.drawable.winner_icon),
                contentDescription = null,
                tint = colors.fgAccent
            )
        }
    }
}

/**
 * Builds one transaction row: a clock image while the transaction is loading, then a weighted
 * column with the category, the local time and an optional reference. The signed amount comes
 * last, colored by whether the transaction is positive.
 */
@Composable
fun TransactionItem(item: BetItem) {
    val colors = getLocalColors()
    val typography = getLocalTypography()

    Row(
        modifier = Modifier.padding(vertical = getLocalSpacing().small),
        horizontalArrangement = Arrangement.spacedBy(getLocalSpacing().small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val transaction = item.transaction

        val brand = Brand.currentBrand()

        // For the one brand matched here, the headline is the transaction's own title text; for
        // every other brand it is transaction.amount formatted by LobbyHelpers.formatAmount with
        // false.
        val title = when (brand) {
            Brand.Winner -> {
                transaction.title
            }

            else -> {
                LobbyHelpers.formatAmount(transaction.amount, false)
            }
        }

        // The clock image and its medium spacer appear only while loading is true. Otherwise the
        // text column starts right after the row's small spacing.
        if (transaction.loading) {
            Image(
                painter = painterResource(R.drawable.loyalty_promocodes_clock),
                contentDescription = null
            )
            Spacer(Modifier.width(getLocalSpacing().medium))
        }

        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = transaction.category,
                color = colors.fgPrimary,
                style = typography.bodyLarge
            )

            // Converts the stored zoned time to the same instant in the device's default zone,
            // then formats it as a medium date with a short time. The locale is fixed to US, so
            // the text stays in that style whatever the device language. For example, a 12:00 UTC
            // time on a device set to UTC+2 shows as 2:00 PM.
            val date = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                .withLocale(Locale.US)
                .format(transaction.date.withZoneSameInstant(ZoneId.systemDefault()))

            Text(
                text = date,
                color = colors.fgSecondary,
                style = typography.bodySmall
            )

            // The reference line appears only when hasReference is true; if reference is null, "-"
            // goes into the string instead.
            if (transaction.hasReference) {
                val reference =
                    getStringResource(R.string.my_activity_transaction_details_reference_number, transaction.reference ?: "-")

                Text(
                    text = reference,
                    color = colors.fgPrimary,
                    style = typography.bodySmall
                )
            }
        }

        // A positive transaction gets "+" and the success color; every other transaction gets "-"
        // and the alert error color. The sign is put in front of whichever headline was chosen
        // above.
        val color = if (transaction.positive) colors.bgSuccess else colors.alertError
        val sign = if (transaction.positive) "+" else "-"

        Text(
            text = sign + title,
            color = color,
            style = typography.titleLarge
        )
    }
}

/**
 * Shows the empty-transaction string with the default Text style.
 */
@Composable
fun EmptyMessage() {
    Text(
        text = getStringResource(R.string.empty_transaction_message)
    )
}

/**
 * Fills the space it is given, inset by large spacing, and centers the spinner in it.
 */
@Composable
fun LoadingIndicator(){
    Box(modifier = Modifier
        .padding(getLocalSpacing().large)
        .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LoadingSpinner()
    }
}

/**
 * While isLoading is true, the pull-to-refresh box shows its refreshing indicator, and a pull
 * calls onRetry. The custom indicator shares the same remembered state and is pinned to the top
 * center.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionList(
    items: List<TransactionHistoryItem>,
    onItemClick: (TransactionHistoryAction) -> Unit,
    isLoading: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    val state = rememberPullToRefreshState()

    PullToRefreshBox(
        isRefreshing = isLoading,
        onRefresh = onRetry,
        modifier = Modifier.fillMaxSize(),
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = isLoading,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    ) {
        LazyColumn(modifier = modifier) {
            // The index is the LaunchedEffect key, so the report runs once when a row enters
            // composition and runs again when the row comes back after scrolling away. The index
            // counts items of every type, not only transactions.
            itemsIndexed(items) { index, item ->
                // A row that comes into view reports its position, so the next page loads near the end.
                LaunchedEffect(index) { onItemClick(TransactionHistoryAction.LastVisibleItemPositionChanged(index)) }
                // FilterState items and any other types fall to Unit, so they take an index but
                // draw nothing.
                when (item) {
                    is ErrorItem -> SummaryRow(item)
                    is BetItem -> TransactionItem(item)
                    else -> Unit
                }
            }
        }
    }
}

/**
 * Shows the transactions title string in large body style in the primary color.
 */
@Composable
fun Subtitle() {
    val colors = getLocalColors()
    val typography = getLocalTypography()

    Text(
        text = getStringResource(R.string.drawer_menu_title_transactions),
        color = colors.fgPrimary,
        style = typography.bodyLarge
    )
}

/**
 * Calling this throws at once. The dispatch in TransactionList sends FilterState items to Unit, so
 * this function never runs from there.
 */
@Composable
fun FilterState(
    item: FilterState
) {
    // Filter state items have no rendering of their own.
    throw NullPointerException()
}

/**
 * Lays out, top to bottom, a spacer, the filter button, a spacer, the error banner and the list,
 * all with extra-large horizontal padding. The list comes last so it fills whatever height is
 * left.
 */
@Composable
fun TransactionListSection(
    error: String?,
    dateRange: String,
    items: List<TransactionHistoryItem>,
    onAction:(TransactionHistoryAction) -> Unit,
    isLoading: Boolean
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = getLocalSpacing().extraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(getLocalSpacing().medium))

        // The button shows the date-range text, and tapping it sends FilterClickedAction to the
        // view model.
        ActionButton(
            text = dateRange,
            onClick = {
                onAction(TransactionHistoryAction.FilterClickedAction)
            }
        )

        Spacer(modifier = Modifier.height(getLocalSpacing().medium))

        // The banner animates in when error becomes non-null and out when it becomes null. Its
        // message is a string resource followed by the error text.
        androidx.compose.animation.AnimatedVisibility(visible = error != null) {
            val message = "${getStringResource(2132018537)} $error"

            // The banner's callback sends RefreshAction, the same action a pull on the list sends.
            ErrorBanner(
                null,
                message,
                {
                    onAction(TransactionHistoryAction.RefreshAction)
                }
            )

            Spacer(modifier = Modifier.height(getLocalSpacing().medium))
        }

        // onItemClick passes every list action through unchanged, including the row position
        // reports.
        TransactionList(
            items = items,
            isLoading = isLoading,
            onItemClick = {
                onAction(it)
            },
            onRetry = {
                onAction(TransactionHistoryAction.RefreshAction)
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Subscribes to four LiveData values. Transactions start as an empty list, the error as null and
 * refreshing as false. The date range has no initial value, so the label falls back to the
 * current-range string until the first value arrives.
 */
@Composable
fun TransactionHistoryUI(
    viewModel: TransactionHistoryViewModel
) {
    val dateRange = viewModel.dateRange.observeAsState()
    val transactions = viewModel.transactions.observeAsState(initial = listOf())
    val errorMessage = viewModel.errorMessage.observeAsState(null)
    val isRefreshing = viewModel.isRefreshing.observeAsState(false)

    TransactionListSection(
        error = errorMessage.value,
        dateRange = dateRange.value?.toDisplayString(LocalContext.current) ?: getStringResource(R.string.transaction_history_current_range),
        items = transactions.value,
        isLoading = isRefreshing.value,
        onAction = viewModel::onAction
    )
}
