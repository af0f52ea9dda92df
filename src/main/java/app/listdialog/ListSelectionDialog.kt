/*
 * Dialog that shows items in a RecyclerView with one action button. onCreate inflates the layout
 * and builds the binding. It creates the adapter and layout manager only when none exists and
 * makes the button dismiss the dialog. It then posts SubmitItemsRunnable, which reads items, title
 * and adapter to fill the list.
 */
package app.listdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.casino.bindings.ButtonListBinding
import app.contactus.widgets.ContactUsClickHandler
import app.dashboard.filters.FilterSelectionHandler
import app.util.ClickDebouncer
import bindings.ViewFinder
import app.ui2.getLocalizedString
import com.pelvevan.app.R
import com.pelvevan.featurecommon.view.CommonButton

class ListSelectionDialog<T>(
    context: Context,
    val title: String?,
    val items: List<T>,
    val onItemClick: FilterSelectionHandler
) : Dialog(
    context,
    R.style.RoundedDialog
) {
    /**
     * Always null here, so SubmitItemsRunnable falls back to toString for row labels.
     */
    val labelFunction: ((T) -> String)? = null
    /**
     * Set only in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ButtonListBinding
    var adapter: ListDialogAdapter<T>? = null

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val inflater = LayoutInflater.from(context)
        val view = inflater
            .inflate(R.layout.button_list, null, false)
        // i1 records which view ID is being looked up, so the exception below names the one that
        // is missing.
        var i1 = R.id.actionButton
        val button = ViewFinder.findChildViewById(R.id.actionButton, view) as CommonButton?
        if (button != null) {
            i1 = R.id.recyclerView
            val view1 = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
            if (view1 != null) {
                val layout = view as ConstraintLayout
                binding = ButtonListBinding(layout,button,view1)
                setContentView(layout)
                val e1 = binding
                // An existing adapter is reused, so running onCreate a second time keeps the same
                // instance.
                if (adapter == null) {
                    adapter = ListDialogAdapter<T>(context,ContactUsClickHandler(this, 1))
                }
                    val a = e1.recyclerView
                    if(a.adapter== null) {
                        a.adapter = adapter
                    }
                    if (a.layoutManager == null) {
                        a.layoutManager = LinearLayoutManager(context)
                    }
                val b = e1.actionButton
                // ViewActionHandler with kind 0 casts its listener back to ListSelectionDialog and
                // dismisses it.
                ClickDebouncer.setDebouncedClickListener(b, 600, ViewActionHandler(this,0))
                b.text = context.getLocalizedString(R.string.select)
                    // Posting runs SubmitItemsRunnable later on the UI thread, after onCreate has
                    // returned.
                    a.post(SubmitItemsRunnable<T>(this))
                return
            }
        }
        val s1 = "Missing required view with ID: " + view.resources.getResourceName(i1)
        throw NullPointerException(s1)
    }
}
