/*
 * Shows active limits in a RecyclerView and diffs list updates with LimitDiffCallback. Every row
 * is a LimitViewHolder, and binding fills its title, period, expiration and quantity texts,
 * choosing strings and formats by the ordinals of the limit's type and period. The confirm and
 * decline functions given to the adapter pass to each holder, and the per-row click handlers call
 * them with the bound item.
 */
package app.valdelor.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lobby.util.LobbyHelpers
import app.util.ClickDebouncer
import app.ui2.formatAmount
import app.ui2.getLocalizedString
import app.ui2.itemContext
import com.pelvevan.app.R
import com.pelvevan.domain.models.user.limits.ActiveLimitData
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class ValdeLorAdapter(
   private val onLimitConfirmed: ConfirmLimitFunction,
   private val onLimitDeclined: DeclineLimitFunction) : ListAdapter<ActiveLimitData, RecyclerView.ViewHolder>(LimitDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LimitViewHolder.create(parent, onLimitConfirmed, onLimitDeclined)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only LimitViewHolder is ever created here, so this cast holds for every holder the
        // adapter receives.
        holder as LimitViewHolder
        val data = getItem(position)
        // Branches follow the declaration order of the limit type.
        val title = when (data.type.ordinal) {
            0 -> holder.itemContext().getLocalizedString(R.string.limit_weekly_deposit)
            1 -> holder.itemContext().getLocalizedString(R.string.limit_monthly_deposit)
            2 -> holder.itemContext().getLocalizedString(R.string.limit_monthly_wager)
            3 -> holder.itemContext().getLocalizedString(R.string.limit_weekly_loss)
            4 -> holder.itemContext().getLocalizedString(R.string.limit_test)
            // Ordinal 5 shows the limit's own name instead of a fixed string, and any ordinal
            // outside 0 to 5 throws.
            5 -> data.name
            else -> throw NoWhenBranchMatchedException()
        }

        with(holder.binding) {
            headerSubtitleText.text = title

            headerValueText.text = holder.buildLabeledText(
                holder.itemContext().getLocalizedString(R.string.period_label),
                holder.itemContext().getLocalizedString(
                    when (data.period.ordinal) {
                        0 -> R.string.period_daily
                        1 -> R.string.period_weekly
                        2 -> R.string.period_monthly
                        // Both ordinal 0 and ordinal 3 map to the daily period string.
                        3 -> R.string.period_daily
                        else -> throw NoWhenBranchMatchedException()
                    }))

            headerNoteText.text = holder.buildLabeledText(
                holder.itemContext().getLocalizedString(R.string.expiration_label),
                data.expirationDate.withZoneSameInstant(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())))

            // The fifth limit type is shown in hours.
            val value = when (data.type.ordinal) {
                0, 1, 2, 3 -> LobbyHelpers.formatNumber(data.amount, false)
                4 -> "${data.amount.formatAmount(true)}h"
                // Ordinal 5 formats the same way as ordinals 0 to 3, as a plain number from
                // LobbyHelpers.
                5 -> LobbyHelpers.formatNumber(data.amount, false)
                else -> throw NoWhenBranchMatchedException()
            }

            headerTitleText.text = holder.buildLabeledText(
                holder.itemContext().getLocalizedString(R.string.quantity_label), value)

            // The handlers are set anew on each bind, so a recycled row acts on its current item.
            // Both use a 600 ms interval passed to ClickDebouncer, the leading image confirms and
            // the trailing image declines.
            ClickDebouncer.setOnDebouncedClick(leadingImage, 600L, AcceptClickHandler(holder, data))
            ClickDebouncer.setOnDebouncedClick(trailingImage, 600L, DeclineClickHandler(holder, data))
        }
    }
}
