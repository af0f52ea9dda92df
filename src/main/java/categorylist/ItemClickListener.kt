package categorylist

import android.view.View
import app.casino.games.FilterOption

/**
 * A click on a category row hands the row's category to the listener, then closes the sheet.
 */
class ItemClickListener(
    private val holder: CategoryListAdapter.CategoryViewHolder,
    private val item: FilterOption,
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.invoke(item)
        holder.host.close()
    }
}
