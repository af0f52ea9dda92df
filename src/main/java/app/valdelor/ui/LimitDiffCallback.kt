/*
 * Tells ListAdapter how to diff limit lists: rows are matched by id, and a matched row is rebound
 * only when the whole item is unequal.
 */
package app.valdelor.ui

import androidx.recyclerview.widget.DiffUtil
import com.pelvevan.domain.models.user.limits.ActiveLimitData

class LimitDiffCallback : DiffUtil.ItemCallback<ActiveLimitData>() {
    override fun areItemsTheSame(
        oldItem: ActiveLimitData,
        newItem: ActiveLimitData
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ActiveLimitData,
        newItem: ActiveLimitData
    ): Boolean {
        // This relies on ActiveLimitData's equals, so a change in any compared field causes a
        // rebind.
        return oldItem == newItem
    }
}
