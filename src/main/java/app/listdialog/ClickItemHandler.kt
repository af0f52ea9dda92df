/*
 * Click callback shared by two kinds of row. It casts the holder and item according to kind and
 * passes the item to that holder's onClick.
 */
package app.listdialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.addressform.ProfileOptions

class ClickItemHandler(
    val holder: RecyclerView.ViewHolder,
    val item: Any?,
    val kind: Int
) :Function1<View, Unit>{
    // kind 0: row of the list dialog; otherwise a profile option row
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val a = holder as ListDialogAdapter.ListItemViewHolder<*>
                // These casts throw ClassCastException if kind does not match the holder and item
                // that were actually supplied.
                a.onClick.invoke(item as ListDialogAdapter.ListItem<*>)
            }
            else -> {
                val contactUsAdapter = holder as ProfileOptions.OptionViewHolder
                contactUsAdapter.onClick.invoke(item as ProfileOptions.OptionsGroup.SelectedOption);
            }
        }
    }
}
