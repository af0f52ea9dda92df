/*
 * A click listener that signals dismissal by setting the dialog view model's navigation value to
 * Navigation.Dismiss, rather than closing the dialog itself.
 */
package app.valdelor.ui

import android.view.View
import com.pelvevan.app.screens.lobby.valdelor.ValdeLorDialog
import com.pelvevan.app.screens.lobby.valdelor.ValdeLorViewModel

class DismissClickHandler(
private val dialog: ValdeLorDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.getViewModel().navigation.setValue(ValdeLorViewModel.Navigation.Dismiss)
    }
}
