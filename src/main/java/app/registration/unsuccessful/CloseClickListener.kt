/*
 * View click handler that calls preventDoubleClick on the tapped view, then calls
 * dismissIfCancelable on the fragment's host fragment, doing nothing when findHostFragment returns
 * null.
 */
package app.registration.unsuccessful

import app.ui2.findHostFragment
import app.ui.preventDoubleClick
import com.pelvevan.app.screens.auth.register.unsuccessful.RegistrationUnsuccessfulFragment
import android.view.View

class CloseClickListener(val fragment: RegistrationUnsuccessfulFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.preventDoubleClick()

        fragment.findHostFragment()?.dismissIfCancelable()
    }
}
