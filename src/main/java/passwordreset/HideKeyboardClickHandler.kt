package passwordreset

import android.view.View
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import app.ui2.ViewUtils

/**
 * Click handler that hides the keyboard, then lets the view model of [fragment]
 * cancel the flow.
 */
class HideKeyboardClickHandler(
    val fragment: SetNewPasswordDeeplinkFragment
) : Function1<View, Unit> {

    override operator fun invoke(view: View) {
        // The keyboard is hidden before onCancel runs, whatever onCancel then does to the screen.
        ViewUtils.hideKeyboard(view)
        fragment.viewModel.onCancel()
    }
}
