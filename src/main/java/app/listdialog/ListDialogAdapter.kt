/*
 * RecyclerView list adapter for the selection dialog. onCreateViewHolder inflates a row and wraps
 * its title and icon in a SimpleRowBinding. onBindViewHolder fills the title, picks the icon from
 * the item's selected flag, tints it and attaches a debounced click. Clicks go through
 * ClickItemHandler back to the ContactUsClickHandler given to the constructor, which every holder
 * carries. ListItemDiffCallback lets submitList work out changes by itemId and by data-class
 * equality.
 */
package app.listdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.casino.bindings.SimpleRowBinding
import app.contactus.widgets.ContactUsClickHandler
import app.util.ClickDebouncer
import bindings.ViewFinder
import app.ui2.getColor as getColorCompat
import app.ui2.getDrawableOrThrow
import app.ui2.itemContext
import app.ui2.setTintColor
import com.pelvevan.featurecommon.view.CommonTextView

class ListDialogAdapter<T>(
    context: Context,
    val onClick: ContactUsClickHandler
) : ListAdapter<ListDialogAdapter.ListItem<T>, ListDialogAdapter.ListItemViewHolder<T>>(ListDialogAdapter.ListItemDiffCallback<T>()) {
    /**
     * Created once from the constructor context and reused for every row.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: ListItemViewHolder<T>, position: Int) {
        val item = getItem(position)
        val a1 = holder.binding
        a1.titleView.text = item.displayName
        val c2 = holder.itemContext().getColorCompat(2131100584)
        a1.titleView.setTextColor(c2)
        // A change in selected makes areContentsTheSame false, so DiffUtil rebinds the row and
        // this icon choice is made again.
        val i1 = if (item.selected) 2131231373 else 2131231372
        val drawable = holder.itemContext().getDrawableOrThrow(i1)
        val c3 = a1.iconView
        c3.setImageDrawable(drawable)
        c3.setTintColor(holder.itemContext().getColorCompat(2131100608))
        val a2 = a1.root
        val clickDebouncer = ClickDebouncer
        val b = ClickItemHandler(holder, item, 0)
        // A new ClickItemHandler is built on each bind, so a recycled holder reports the item it
        // currently shows; 600L is the interval passed to ClickDebouncer.
        clickDebouncer.setDebouncedClickListener(a2, 600L, b)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder<T> {
        val view = inflater
            .inflate(2131558629, parent, false)
        // i1 tracks which ID is being looked up, so the exception below names the first child view
        // that was missing.
        var i1 = 2131362746
        val view1 = ViewFinder.findChildViewById(2131362746, view) as CommonTextView?
        if (view1 != null) {
            i1 = 2131363218
            val view2 = ViewFinder.findChildViewById(2131363218, view) as ImageView?
            if (view2 != null) {
                val layout = view as ConstraintLayout
                val s_ = SimpleRowBinding(layout, view1, view2)
                val a1 = onClick
                return ListItemViewHolder<T>(s_, a1);
            }
        }
        val s1 = "Missing required view with ID: " + view.resources.getResourceName(i1)
        throw NullPointerException(s1)
    }

    class ListItemDiffCallback<T> : DiffUtil.ItemCallback<ListItem<T>>() {
        override fun areContentsTheSame(oldItem: ListItem<T>, newItem: ListItem<T>): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ListItem<T>, newItem: ListItem<T>): Boolean {
            // Rows are matched by itemId, which SubmitItemsRunnable sets to the item's list index.
            return oldItem.itemId == newItem.itemId
        }
    }

    class ListItemViewHolder<T>(
        val binding: SimpleRowBinding,
        val onClick: ContactUsClickHandler
    ) : RecyclerView.ViewHolder(binding.root)

    data class ListItem<T>(
        val item: T,
        val selected: Boolean,
        val itemId: Int,
        val displayName: String
    )

}
