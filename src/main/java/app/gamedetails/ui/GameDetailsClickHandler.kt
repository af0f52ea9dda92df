/*
 * Shared click lambda. Kind 0 dismisses a GameDetailsBottomSheet. Any other kind takes the
 * category chosen in a list, stores it on a ContactUsFragment's view model, and writes its display
 * name into the Details field.
 */
package app.gamedetails.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.model.ContactUsCategory
import app.request.ContactUsTopic
import app.selection.SelectionAdapter
import com.pelvevan.app.screens.mainmenu.main.help.contactus.ContactUsFragment

class GameDetailsClickHandler(
	private val fragment: Fragment,
	private val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(arg: Any?) {
		when (kind) {
			0 -> {
				arg as View
				(fragment as GameDetailsBottomSheet).bottomSheetViewModel.navigation.value = GameDetailsBottomSheetViewModel.Navigation.Dismiss
			}

			else -> {
				val item = arg as SelectionAdapter.ListItem<*>
				val viewModel = (fragment as ContactUsFragment).viewModel
				viewModel.selectedCategory.value = item.item as ContactUsCategory
				viewModel.updateField(ContactUsTopic.Details, item.displayName, true)
			}
		}
	}
}
