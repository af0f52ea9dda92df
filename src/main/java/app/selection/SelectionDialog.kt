/*
 * Opens a dialog that lists the given items, lets the user pick one and reports the pick. onCreate
 * inflates the layout and creates the adapter if there is none yet. It gives the RecyclerView that
 * adapter and a linear layout manager only when they are missing. Then it posts
 * SubmitItemsRunnable to build the rows.
 */
package app.selection

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ActionListBinding
import app.clicks.debounceClicks as debounceClickDelayed
import app.ui2.applyStyle

class SelectionDialog<T>(
    context: Context,
    val selectedValue: T?,
    val items: List<T>,
    val onItemClick: (SelectionAdapter.ListItem<T>) -> Unit,
    val labelProvider: ((T) -> String)?
) : Dialog(context, 2132082709) {

    private lateinit var binding: ActionListBinding

    /**
     * Internal so SubmitItemsRunnable can reach it; while null, that runnable submits nothing.
     */
    internal var adapter: SelectionAdapter<T>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActionListBinding.inflate(LayoutInflater.from(context))

        setContentView(binding.root)
        applyStyle(context, 2132017347)

        with(binding) {
            if (adapter == null) {
                adapter = SelectionAdapter(context) {
                    // The caller's callback runs before the dialog closes.
                    onItemClick(it)
                    dismiss()
                }
            }

            recyclerView.apply {
                if (this.adapter == null) {
                    adapter = this@SelectionDialog.adapter
                }

                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(this@SelectionDialog.context)
                }
            }

            actionButton.debounceClickDelayed(600) {
                dismiss()
            }

            // Posting delays the submit until the RecyclerView's queue runs it, after onCreate
            // returns.
            recyclerView.post(
                SubmitItemsRunnable<T>(dialog = this@SelectionDialog)
            )
        }
    }
}
