/*
 * On a dropdown item click, replaces the selection with that single item, stores the copied
 * rendering as the host's state, passes the field to updateChoice, then fires the change and
 * selection callbacks.
 */
package forms

import android.view.View
import android.widget.AdapterView

class DropdownItemClickListener(
    private val host: StateContainer,
    private val rendering: CheckboxState.Dropdown
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The selection is replaced, not added to: with [A] selected, clicking B gives [B].
        rendering.run { copy(field = field.copy(selected = listOf(field.items[position]))) }
            .run {
                host.state = this
                host.updateChoice(field, true)
                onChanged(field)
                onSelectionChanged(field.selected)
            }
    }
}
