/*
 * Shows transaction history entries in a RecyclerView, using one view holder class for each kind
 * of item. getItemViewType turns each item's type into an integer. onCreateViewHolder inflates the
 * matching layout for that integer, and onBindViewHolder casts both the holder and the item to the
 * pair expected for that kind before filling any views. One inflater and one
 * TransactionHistoryViewHoldersResources are built from the constructor's context and shared by
 * every holder. The user's language and the bet-history callback go only to the holders that use
 * them.
 */
package app.transactionhistory

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.betting.Brand
import app.transactionhistory.ui.DeferredActionRunner
import app.ui.binding.BalanceGridBinding
import app.ui.binding.FrameContainerBinding
import app.ui.binding.ImageTextCardBinding
import app.ui.binding.LinearContainerBinding
import app.ui.binding.LinearTextBinding
import app.ui.binding.ProgressDetailsBinding
import app.ui.binding.SimpleConstraintBinding
import app.ui.binding.TwoTextBinding
import app.ui2.buildSpannable
import app.ui2.getLayoutInflater
import app.ui2.getLocalizedString
import app.ui2.itemContext
import app.lobby.util.LobbyHelpers.formatAmount
import app.ui2.applyClickableSpan
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.TransactionHistoryItem as TransactionHistoryListItem
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Row changes are diffed by TransactionHistoryDiffCallback when a new list is submitted, so
 * callers supply whole lists rather than notifying single positions.
 */
internal class TransactionHistoryAdapter(
    context: Context,
    private val userSelectedLanguage: String,
    private val onVisitBetHistory: DeferredActionRunner
) : ListAdapter<TransactionHistoryListItem, RecyclerView.ViewHolder>(TransactionHistoryDiffCallback) {

    private val inflater = context.getLayoutInflater()
    /**
     * Built once so that every holder reads the same colors, icons and label instead of resolving
     * them per row.
     */
    private val holdersResources = TransactionHistoryViewHoldersResources(context)

    /**
     * The enum ordinal is the view type. onCreateViewHolder matches it against each holder class's
     * viewType, so any type whose ordinal matches none of them ends in the
     * IllegalArgumentException branch there.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder produced by onCreateViewHolder must be a BaseTransactionViewHolder, or this
        // cast throws ClassCastException.
        val viewHolder = holder as BaseTransactionViewHolder<*>
        val modelItem = getItem(position)
        when (viewHolder) {
            is GridItemViewHolder -> {
                // Each branch casts the item to the subtype tied to that holder, so an item whose
                // type ordinal points at a different holder throws ClassCastException here.
                modelItem as TransactionHistoryListItem.ErrorItem
                viewHolder.binding.apply {
                    // All four balance cells are cleared with null, so a recycled grid row never
                    // keeps values from an earlier item.
                    fourthBalance.setValue(null)
                    thirdBalance.setValue(null)
                    secondBalance.setValue(null)
                    firstBalance.setValue(null)
                }
            }
            is LocalizedViewHolder -> {
                modelItem as TransactionHistoryListItem.BetItem
                val currentBrand = Brand.current()
                val dataSource = modelItem.bet
                viewHolder.binding.apply {
                    // For Brand.NY the bet's title is shown in place of a formatted amount, and
                    // the subtitle's text direction follows the locale. Every other brand formats
                    // the amount, for example an amount shown as 10.00.
                    val formattedAmount = when (currentBrand) {
                        Brand.NY -> {
                            viewHolder.binding.subtitleView.apply {
                                textDirection = View.TEXT_DIRECTION_LOCALE
                            }
                            dataSource.title
                        }
                        else -> formatAmount(amount = dataSource.amount, false)
                    }
                    footerView.text = dataSource.category
                    // The bet time is moved to the device's zone and printed as a medium date with
                    // a short time, in the holder's locale rather than the device locale.
                    descriptionView.text = DateTimeFormatter.ofLocalizedDateTime(
                        FormatStyle.MEDIUM,
                        FormatStyle.SHORT
                    )
                        .withLocale(viewHolder.locale)
                        .format(
                            dataSource.date.withZoneSameInstant(ZoneId.systemDefault())
                        )
                    dataSource.apply {
                        // The sign comes only from positive, for example "+10.00" in the positive
                        // color or "-10.00" in the negative color. In the Brand.NY case the sign
                        // is added to the title instead.
                        val formattedBalanceChanges =
                            if (positive) "+$formattedAmount" else "-$formattedAmount"
                        subtitleView.apply {
                            text = formattedBalanceChanges
                            setTextColor(
                                if (positive) {
                                    viewHolder.holdersResources.positiveColor
                                } else {
                                    viewHolder.holdersResources.negativeColor
                                }
                            )
                        }

                        titleView.apply {
                            // The reference line is hidden without a reference, yet its text is
                            // still set, with "-" when reference is null, so the view never keeps
                            // another row's account number.
                            visibility = if (!hasReference) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            text = viewHolder.itemContext().getLocalizedString(
                                id = R.string.account_number,
                                reference ?: "-"
                            )
                        }

                        val iconResId = if (positive) {
                            viewHolder.holdersResources.positiveIcon
                        } else {
                            viewHolder.holdersResources.negativeIcon
                        }
                        // The icon is chosen from positive even when it is hidden, and its
                        // visibility is reset on every bind for the same recycling reason.
                        iconView.apply {
                            setImageDrawable(iconResId)
                            // The icon is shown only while the item is loading.
                            visibility = if (!loading) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                    }
                }

            }
            is HeaderViewHolder -> {
                modelItem as TransactionHistoryListItem.FilterState
                viewHolder.binding.apply {
                    // Binding a period header always fails with a NullPointerException.
                    labelText.text = throw NullPointerException()
                }
            }
            is PlaceholderViewHolder -> {
                modelItem as TransactionHistoryListItem.NoMoreItem
            }
            is BetHistoryViewHolder -> {
                modelItem as TransactionHistoryListItem.FooterItem
                viewHolder.binding.apply {
                    // LinkMovementMethod is needed for taps on the clickable span below to reach
                    // it; without it the text renders but does not respond.
                    textView.movementMethod = LinkMovementMethod.getInstance()

                    val label = viewHolder.holdersResources.primaryLabel
                    // The whole label is made clickable, and a tap calls onVisitBetHistory held by
                    // the holder.
                    val spannableText = label.buildSpannable {
                        applyClickableSpan(label, {}) { viewHolder.onVisitBetHistory() }
                    }

                    textView.text = spannableText
                }
            }
            is SummaryViewHolder -> {
                modelItem as TransactionHistoryListItem.SpacerItem
            }
            is PlainViewHolder -> {
                modelItem as TransactionHistoryListItem.EmptyItem
            }
            is EmptyViewHolder -> {
                modelItem as TransactionHistoryListItem.LoadingItem
            }
        }
    }

    /**
     * Only the bet-history, header and bet holders receive the shared resources, and only the bet
     * holder receives a locale.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val holder = inflater.run {
            when (viewType) {
                // The empty, plain and placeholder holders keep just the inflated root view,
                // matching their bind branches, which only cast the item and set nothing.
                EmptyViewHolder.viewType -> EmptyViewHolder(
                    itemView = LinearContainerBinding.inflate(this, parent, false).root,
                )
                PlainViewHolder.viewType -> PlainViewHolder(
                    itemView = SimpleConstraintBinding.inflate(this, parent, false).root,
                )
                SummaryViewHolder.viewType -> SummaryViewHolder(
                    binding = ProgressDetailsBinding.inflate(this, parent, false),
                )
                PlaceholderViewHolder.viewType -> PlaceholderViewHolder(
                    itemView = FrameContainerBinding.inflate(this, parent, false).root,
                )
                GridItemViewHolder.viewType -> GridItemViewHolder(
                    binding = BalanceGridBinding.inflate(this, parent, false),
                )
                BetHistoryViewHolder.viewType -> BetHistoryViewHolder(
                    binding = TwoTextBinding.inflate(this, parent, false),
                    holdersResources = holdersResources,
                    onVisitBetHistory = onVisitBetHistory
                )
                HeaderViewHolder.viewType -> HeaderViewHolder(
                    binding = LinearTextBinding.inflate(this, parent, false),
                    holdersResources = holdersResources
                )
                // A new Locale is made from userSelectedLanguage for each bet holder created, and
                // the bind step uses it for date formatting.
                LocalizedViewHolder.viewType -> LocalizedViewHolder(
                    binding = ImageTextCardBinding.inflate(this, parent, false),
                    holdersResources = holdersResources,
                    locale = Locale(userSelectedLanguage)
                )
                else -> throw IllegalArgumentException(
                    "[${TransactionHistoryAdapter::class.java.simpleName}] onCreateViewHolder, " +
                            "unsupported view type"
                )
            }
        }

        return holder
    }
}
