/*
 * Tells the list differ how to match category filter options across updates: two OtherCategory
 * entries are the same item when their category ids match and unchanged when their whole
 * categories are equal, and any other pair is compared by plain equality.
 */
package categorylist

import androidx.recyclerview.widget.DiffUtil
import app.casino.games.FilterOption

class CategoryDiffCallback : DiffUtil.ItemCallback<FilterOption>() {

    override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        return if (oldItem is FilterOption.OtherCategory && newItem is FilterOption.OtherCategory) {
            oldItem.category == newItem.category
        } else {
            oldItem == newItem
        }
    }

    override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        return if (oldItem is FilterOption.OtherCategory && newItem is FilterOption.OtherCategory) {
            oldItem.category.id == newItem.category.id
        } else {
            oldItem == newItem
        }
    }

}
