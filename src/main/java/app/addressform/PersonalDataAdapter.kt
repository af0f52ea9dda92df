/*
 * Shows address suggestions under an address field, plus a loading row. ListAdapter's submitList
 * feeds AddressListItem values in. getItemViewType picks a view kind for each item, and
 * onCreateViewHolder builds a bare ProgressBar or TextView without inflating a layout.
 * onBindViewHolder fills only suggestion rows, and a tap goes through the Navigation wrapper to
 * the constructor's onItemClick.
 */
package app.addressform

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.suggestion.AddressSuggestion

/**
 * The address-suggestion list under an address field: a row for each suggestion and a loading
 * row while the lookup runs. A tap on a suggestion hands that item to [onItemClick].
 */
class PersonalDataAdapter(
    private val context: Context,
    private val onItemClick: (AddressListItem) -> Unit,
) : ListAdapter<PersonalDataAdapter.AddressListItem, RecyclerView.ViewHolder>(ItemDiff) {

    sealed class AddressListItem {
        data class AddressSuggestionItem(val address: AddressSuggestion) : AddressListItem()
        object Loading : AddressListItem()
    }

    /** Receives the tapped suggestion. */
    fun interface Navigation {
        fun onItemClick(item: AddressListItem.AddressSuggestionItem)
    }

    private val navigation = Navigation { onItemClick(it) }

    /**
     * The Loading object maps to TYPE_LOADING; every other item, that is every suggestion, maps to
     * TYPE_SUGGESTION.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is AddressListItem.Loading) TYPE_LOADING else TYPE_SUGGESTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_LOADING) ProgressBar(context) else TextView(context)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind, and suggestion rows hold the TextView built for
        // TYPE_SUGGESTION. The text joins the non-null, non-blank parts with ", ": street "Main St
        // 1" with description " " gives "Main St 1".
        val item = getItem(position) as? AddressListItem.AddressSuggestionItem ?: return
        (holder.itemView as TextView).text = listOfNotNull(item.address.street, item.address.additionalDescription)
            .filter { it.isNotBlank() }
            .joinToString(", ")
        // The listener is set on every bind, so a recycled row hands on the item it shows now.
        holder.itemView.setOnClickListener(ItemClickListener(navigation, item))
    }

    private object ItemDiff : DiffUtil.ItemCallback<AddressListItem>() {
        /**
         * Both checks use full equality, so a suggestion whose fields change counts as a different
         * item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: AddressListItem, newItem: AddressListItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: AddressListItem, newItem: AddressListItem) = oldItem == newItem
    }

    private companion object {
        const val TYPE_SUGGESTION = 0
        const val TYPE_LOADING = 1
    }
}
