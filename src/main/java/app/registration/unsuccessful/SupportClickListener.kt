/*
 * View click handler that calls preventDoubleClick on the tapped view, then dismisses the given
 * fragment through its NavController, passing null as the second argument.
 */
package app.registration.unsuccessful

import androidx.navigation.fragment.findNavController
import app.navigation3.dismissDialogFragment
import app.ui.preventDoubleClick
import com.pelvevan.app.screens.auth.register.unsuccessful.RegistrationUnsuccessfulFragment
import android.view.View

class SupportClickListener(val fragment: RegistrationUnsuccessfulFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.preventDoubleClick()

        fragment.findNavController().dismissDialogFragment(fragment, null)
    }
}
