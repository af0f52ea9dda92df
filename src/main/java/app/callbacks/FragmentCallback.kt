package app.callbacks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation3.dismissDialogFragment

/**
 * A fragment's button action, picked by kind. Kind 2 is the contact-us success screen's close
 * button: it closes the sheet that hosts the screen.
 */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> fragment.findNavController().dismissDialogFragment(fragment)
        }
    }
}
