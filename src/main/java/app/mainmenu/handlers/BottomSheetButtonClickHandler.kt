/*
 * Click handler that hides the soft keyboard for the clicked view, then posts Close to the main
 * menu sheet's view model navigationChannel.
 */
package app.mainmenu.handlers

import android.view.View
import app.ui2.ViewUtils
import com.pelvevan.app.screens.mainmenu.AuthorizedMenuViewModel
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet

class BottomSheetButtonClickHandler(private val sheet: MainMenuBottomSheet): (View) -> Unit {
    override fun invoke(view: View) {
        ViewUtils.hideKeyboard(view)
        sheet.getViewModel().navigationChannel.value = AuthorizedMenuViewModel.Action.Close
    }
}
