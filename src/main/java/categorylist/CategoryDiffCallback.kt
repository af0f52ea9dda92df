package categorylist

import androidx.recyclerview.widget.DiffUtil
import app.casino.games.FilterOption

/**
 * Rows match by category id, and contents compare the whole category, so a changed field rebinds
 * the same row.
 */
class CategoryDiffCallback : DiffUtil.ItemCallback<FilterOption>() {

    override fun areContentsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        return (oldItem as FilterOption.OtherCategory).category ==
                (newItem as FilterOption.OtherCategory).category
    }

    override fun areItemsTheSame(oldItem: FilterOption, newItem: FilterOption): Boolean {
        return (oldItem as FilterOption.OtherCategory).category.id ==
                (newItem as FilterOption.OtherCategory).category.id
    }

}
