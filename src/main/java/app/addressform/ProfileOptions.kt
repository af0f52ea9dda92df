/*
 * Shows OptionsGroup items through ListAdapter, so a new list from submitList is diffed by
 * ItemDiff before rows change. getItemViewType maps each item to one of the two companion
 * constants, onCreateViewHolder builds the matching view in code (a ProgressBar or a TextView,
 * both full width with wrapped height) and onBindViewHolder fills only the option rows.
 */
package app.addressform

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.suggestion.PostcodeSuggestion

/**
 * The postcode-suggestion list under the postcode field: a row for each suggested postcode and a
 * loading row while the lookup runs. A tap on a suggestion hands it to [onClick].
 */
class ProfileOptions(
    private val onClick: (OptionsGroup.SelectedOption) -> Unit,
) : ListAdapter<ProfileOptions.OptionsGroup, RecyclerView.ViewHolder>(ItemDiff) {

    sealed class OptionsGroup {
        data object Loading : OptionsGroup()
        data class SelectedOption(val suggestion: PostcodeSuggestion) : OptionsGroup()
    }

    /** A suggestion row; [onClick] receives the row's option. */
    class OptionViewHolder(
        view: TextView,
        val onClick: (OptionsGroup.SelectedOption) -> Unit,
    ) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is OptionsGroup.Loading) TYPE_LOADING else TYPE_OPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        if (viewType == TYPE_LOADING) {
            // The loading row has nothing to bind, so an anonymous holder is enough;
            // onBindViewHolder returns early for it.
            return object : RecyclerView.ViewHolder(ProgressBar(parent.context).also { it.layoutParams = layoutParams }) {}
        }
        return OptionViewHolder(TextView(parent.context).also { it.layoutParams = layoutParams }, onClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast lets the Loading row fall through to the early return.
        val item = getItem(position) as? OptionsGroup.SelectedOption ?: return
        // e.g. "10115 - Berlin", the form the postcode field takes.
        (holder.itemView as TextView).text = "${item.suggestion.zipcode} - ${item.suggestion.locality}"
        // The cast holds because only option items get past the return above, and TYPE_OPTION
        // always builds an OptionViewHolder. The listener is reset on every bind so that a
        // recycled view reports the item it now shows.
        holder.itemView.setOnClickListener { (holder as OptionViewHolder).onClick(item) }
    }

    private object ItemDiff : DiffUtil.ItemCallback<OptionsGroup>() {
        /**
         * Identity and contents are both plain equality. SelectedOption is a data class, so any
         * change to its suggestion shows as a removal plus an insertion rather than an in-place
         * update.
         */
        override fun areItemsTheSame(oldItem: OptionsGroup, newItem: OptionsGroup) = oldItem == newItem
        override fun areContentsTheSame(oldItem: OptionsGroup, newItem: OptionsGroup) = oldItem == newItem
    }

    private companion object {
        const val TYPE_OPTION = 0
        const val TYPE_LOADING = 1
    }
}
