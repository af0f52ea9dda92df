/*
 * Click callback that calls submitChange on the fragment's view model for any click, ignoring
 * which view was clicked.
 */
package app.changeemail

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.changeemail.ChangeEmailFragment

class ChangeEmailSubmitClick(val fragment: ChangeEmailFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        viewModel.submitChange()
    }
}
