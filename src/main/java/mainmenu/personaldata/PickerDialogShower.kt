/*
 * Shows a selection dialog of Gender values, labelled through FormItemTextMapper, with clicks
 * going to ItemClickHandler(fragment, 1).
 */
package mainmenu.personaldata

import app.account2.Gender
import app.selection.SelectionDialog
import app.ui.callbacks.ItemClickHandler
import com.pelvevan.app.screens.mainmenu.main.personaldata.PersonalDataFragment

class PickerDialogShower(private val fragment: PersonalDataFragment) : (Pair<List<Gender>, Gender?>) -> Unit {
    override fun invoke(p1: Pair<List<Gender>, Gender?>) {
        // The current selection (second) is passed before the option list (first), matching
        // SelectionDialog's parameter order.
        SelectionDialog(
            fragment.requireContext(),
            p1.second,
            p1.first,
            ItemClickHandler(fragment, 1),
            FormItemTextMapper(fragment)
        ).show()
    }
}
